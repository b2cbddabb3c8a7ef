/*
 * Stores the ride, resources and cached location pushed in by the fragment and turns the dialog's
 * two clicks into view actions or a stop-completion request. Change-destination hands the ride and
 * location to the view's picker. Drop-off posts a completed stop for that single ride at the
 * cached location, dismissing on success and showing an error on failure. Subscriptions are
 * collected in the CompositeDisposable that unsubscribe disposes.
 */
package com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.change_destination

import android.content.res.Resources
import com.mapbox.mapboxsdk.geometry.LatLng
import com.ixnonia.ondemanddriver.models.GeographicCoordinate2D
import com.ixnonia.ondemanddriver.models.Ride
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.services.AgencyService
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class ChangeDestinationDialogPresenter @Inject constructor(
    val view: ChangeDestinationDialogContract.View,
    val agencyVehicle: AgencyVehicle?,
    private val service: AgencyService,
    private val compositeDisposable: CompositeDisposable
) : ChangeDestinationDialogContract.Presenter {

    var resources: Resources? = null
    var ride: Ride? = null
    /**
     * Holds a LatLng built with no arguments until the fragment calls cachedLocation in
     * onCreateView, before either button can be clicked.
     */
    private var cachedLocation: LatLng = LatLng()

    @set:Inject
    var isProcessingClick: Boolean = false

    override fun resources(resources: Resources) {
        this.resources = resources
    }

    override fun ride(ride: Ride?) {
        this.ride = ride
    }

    override fun cachedLocation(cachedLocation: GeographicCoordinate2D) {
        this.cachedLocation = LatLng(cachedLocation.latitude, cachedLocation.longitude)
    }

    override fun changeDestinationClick() {
        view.showChooseDestinationDialog(
            ride, GeographicCoordinate2D(
                cachedLocation.latitude,
                cachedLocation.longitude
            )
        )
    }

    override fun dropOffClick() {
        // While a request is outstanding the flag stays true, so repeated taps do not post the
        // stop twice.
        if (!isProcessingClick) {
            isProcessingClick = true

            ride?.let { ride ->
                compositeDisposable.add(service.postCompleteStop(
                    GeographicCoordinate2D(
                        cachedLocation.latitude,
                        cachedLocation.longitude
                    ), agencyVehicle, listOf(ride)
                )
                    .subscribe({
                        isProcessingClick = true
                        view.dismissDialog()
                    }, { e ->
                        isProcessingClick = false
                        view.showErrorMessage()
                        Timber.e("Error: $e")
                    }))
            }
        }
    }

    override fun subscribe() {
        updateView()
    }

    override fun unsubscribe() {
        if (!compositeDisposable.isDisposed)
            compositeDisposable.dispose()
    }

    private fun updateView() {
        // Falls back to an empty string when the ride, its location or its address is null.
        view.updateDropOffAddress(ride?.rideLocation?.address ?: "")
    }
}
