package com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.cant_see

import android.content.res.Resources

import com.mapbox.mapboxsdk.geometry.LatLng
import com.ixnonia.ondemanddriver.R
import com.ixnonia.ondemanddriver.database.records.local.UpdatePassengerCount
import com.ixnonia.ondemanddriver.models.GeographicCoordinate2D
import com.ixnonia.ondemanddriver.models.Message
import com.ixnonia.ondemanddriver.models.Recipient
import com.ixnonia.ondemanddriver.models.Ride
import com.ixnonia.ondemanddriver.models.RideNotificationRequest
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.models.local.NotificationType
import com.ixnonia.ondemanddriver.services.AgencyService
import com.ixnonia.ondemanddriver.utils.ConfirmationDialogBundleType
import com.ixnonia.ondemanddriver.utils.MAX_VIEW_RIDER_DISTANCE

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

/**
 * Inclusive bounds for passengerCount, enforced by addRider and subtractRider.
 */
const val MIN_RIDERS = 1
const val MAX_RIDERS = 1000

class CantSeeRiderDialogPresenter @Inject constructor(val view: CantSeeRiderDialogContract.View,
                                                      val agencyVehicle: AgencyVehicle?,
                                                      private val agencyService: AgencyService,
                                                      private val compositeDisposable: CompositeDisposable) : CantSeeRiderDialogContract.Presenter {

    // Guards against submitting the same request twice while one is in flight
    @set:Inject
    var isProcessingClick: Boolean = false

    var resources: Resources? = null
    /**
     * Must be set through ride() before subscribe() or any click handler runs, or accessing it
     * throws.
     */
    lateinit var ride: Ride

    // Driver's last known location, used for the pickup distance check and for reporting No Show
    private var cachedLocation: LatLng = LatLng()

    override fun resources(resources: Resources) {
        this.resources = resources
    }

    override fun ride(ride: Ride) {
        this.ride = ride
    }

    /**
     * Decrement the passenger count if it is not already 1 (static const MIN_RIDERS)
     * Also persist the passenger count change locally
     */
    override fun subtractRider() {
        // At MIN_RIDERS the count stays the same, but it is still saved and the view is still
        // refreshed.
        if (ride.passengerCount > MIN_RIDERS) {
            ride.passengerCount -= 1
        }
        agencyService.save(UpdatePassengerCount(ride.rideId, ride.passengerCount))
        updateView()
    }

    /**
     * Increment the passenger count if it is not already 1000 (static const MAX_RIDERS)
     * Also persist the passenger count change locally
     */
    override fun addRider() {
        // At MAX_RIDERS the count stays the same, but it is still saved and the view is still
        // refreshed.
        if (ride.passengerCount < MAX_RIDERS) {
            ride.passengerCount += 1
        }
        agencyService.save(UpdatePassengerCount(ride.rideId, ride.passengerCount))
        updateView()
    }

    /**
     * Check if the Ride at this pickup location is eligible for receiving notification
     * If the driver is at least 200m away from the pickup, show an error dialog
     * If the driver is within the required range, show the confirmation dialog so they can confirm if they intend to send a notification
     */
    override fun cantSeeClick() {
        val rideLocation = LatLng(ride.rideLocation.position.latitude, ride.rideLocation.position.longitude)

        // distanceTo is in metres, so only a distance under 200 m allows the notification and
        // exactly 200 m counts as too far. Until cachedLocation() is called, the default LatLng is
        // used, which normally puts the pickup far away.
        if (cachedLocation.distanceTo(rideLocation) < MAX_VIEW_RIDER_DISTANCE) {
            view.showCantSeeRiderConfirmationDialog(ride.fullName())
        } else {
            view.showTooFarFromPickupLocationDialog()
        }
    }

    /**
     * Show the No Show confirmation dialog
     */
    override fun noShowClick() {
        view.showNoShowConfirmationDialog(ride.fullName())
    }

    override fun submitCantSeeRider() {
        if (!isProcessingClick) {
            isProcessingClick = true
            try {
                // A null agencyVehicle throws here, and so does a null resources inside
                // composeCantSeeNotificationMessage(). Both land in the catch below, which shows
                // the same error and clears the flag.
                compositeDisposable.add(
                        agencyService.postRemoteNotification(agencyVehicle!!,
                                RideNotificationRequest(
                                        messageType = NotificationType.VEHICLE_ARRIVED.value,
                                        message = composeCantSeeNotificationMessage(),
                                        recipients = arrayListOf(Recipient(ride.rideId))))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    view.showNoShowButton()
                                    // The flag is cleared on success, on error and in the catch,
                                    // so the button never stays locked after a reply.
                                    isProcessingClick = false
                                }, {
                                    t ->
                                    Timber.e("Error: $t")
                                    view.showErrorDialog(ConfirmationDialogBundleType.NOTIFY_RIDER_FAILED)
                                    isProcessingClick = false
                                }))
            } catch (t: NullPointerException) {
                Timber.e("Agency Vehicle was null")
                view.showErrorDialog(ConfirmationDialogBundleType.NOTIFY_RIDER_FAILED)
                isProcessingClick = false
            }
        }
    }

    override fun submitNoShowRider() {
        if (!isProcessingClick) {
            isProcessingClick = true
            compositeDisposable.add(
                    agencyService.postNoShow(GeographicCoordinate2D(cachedLocation), agencyVehicle, listOf(ride))
                    .subscribe({
                        view.successNoShowSubmit()
                        isProcessingClick = false
                    }, {
                        t ->
                        Timber.e("Error: $t")
                        view.showErrorDialog(ConfirmationDialogBundleType.NO_SHOW_RIDER_FAILED)
                        isProcessingClick = false
                    }))
        }
    }

    override fun cachedLocation(cachedLocation: GeographicCoordinate2D) {
        this.cachedLocation = LatLng(cachedLocation.latitude, cachedLocation.longitude)
    }

    // Update the view with new data
    private fun updateView() {
        view.updateRiderCount(ride.passengerCount)
        view.removeRiderButtonEnabled(ride.passengerCount != MIN_RIDERS)
        view.addRiderButtonEnabled(ride.passengerCount != MAX_RIDERS)
    }

    // Build cant see notification message
    private fun composeCantSeeNotificationMessage(): Message {
        // resources() must be called first.
        return resources!!.let {
            val pushTitle = String.format(it.getString(R.string.pickup_options_cant_see_rider_push_notification_title), agencyVehicle?.vehicle?.callName)
            val pushBody = it.getString(R.string.pickup_options_cant_see_rider_push_notification_push_body)
            val smsBody = String.format(it.getString(R.string.pickup_options_cant_see_rider_push_notification_sms_body), agencyVehicle?.vehicle?.callName)
            Message(pushTitle, pushBody, smsBody)
        }
    }

    override fun subscribe() {
        updateView()
    }

    override fun unsubscribe() {
        if (!compositeDisposable.isDisposed) {
            // Once disposed, a CompositeDisposable disposes anything added later, so submits made
            // after this never deliver results.
            compositeDisposable.dispose()
        }
    }
}
