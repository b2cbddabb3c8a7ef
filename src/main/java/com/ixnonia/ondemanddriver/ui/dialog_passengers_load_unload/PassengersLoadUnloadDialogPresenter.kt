/*
 * Drives a dialog in which the driver picks the riders to load or unload at the vehicle's next
 * stop and can add walk-up passengers. Selection changes update two lists, `selectedRiders` and
 * `addWalkUpRequests`, and each change redraws the view and toggles the load button. On submit,
 * any walk-ups are stamped with a pickup place looked up from the vehicle location and posted
 * first. Their responses are then filtered, and the stop is completed with the selected rides if
 * the next stop has any. `isProcessingClick` blocks repeat submissions while a request is in
 * flight, and every subscription goes into `compositeDisposable`, which `unsubscribe` disposes.
 */
package com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload

import android.content.res.Resources

import com.ixnonia.ondemanddriver.R
import com.ixnonia.ondemanddriver.models.AddWalkUpsRequest
import com.ixnonia.ondemanddriver.models.AddWalkUpsResponse
import com.ixnonia.ondemanddriver.models.OnDemandStop
import com.ixnonia.ondemanddriver.models.Place
import com.ixnonia.ondemanddriver.models.Ride
import com.ixnonia.ondemanddriver.models.VehicleStatus
import com.ixnonia.ondemanddriver.models.local.AddWalkUpResult
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.models.local.PartialWalkUpsError
import com.ixnonia.ondemanddriver.services.AgencyService
import com.ixnonia.ondemanddriver.services.PlacesService
import com.ixnonia.ondemanddriver.utils.ConfirmationDialogBundleType

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Action

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

/**
 * Per-walk-up status value in an add-walk-ups response that counts as success; any other value
 * marks that walk-up as failed.
 */
private const val HTTP_SUCCESS_CODE = 200

class PassengersLoadUnloadDialogPresenter @Inject constructor(
    @get:JvmName("getView")
    val view: PassengersLoadUnloadDialogContract.View,
    private val service: AgencyService,
    private val placesService: PlacesService,
    private val agencyVehicle: AgencyVehicle?,
    private val compositeDisposable: CompositeDisposable
) : PassengersLoadUnloadDialogContract.Presenter {
    /**
     * Walk-up chosen in `removeWalkUpClick`, held until the user confirms through `removeWalkUp`.
     */
    private var removeWalkUpRequest: AddWalkUpsRequest? = null
    var vehicleStatus: VehicleStatus? = null
    private var selectedRiders = arrayListOf<Ride>()

    /**
     * Must be supplied through `resources()` before a partial walk-up failure is formatted, or
     * `parseWalkUpErrors` throws.
     */
    lateinit var resources: Resources

    @Inject
    @field:Named("addWalkUpRequests")
    @JvmField
    var addWalkUpRequests = arrayListOf<AddWalkUpsRequest>()

    @Inject
    @field:Named("isProcessing")
    @JvmField
    var isProcessingClick = false

    override fun subscribe() {}

    override fun vehicleStatus(vehicleStatus: VehicleStatus?) {
        this.vehicleStatus = vehicleStatus
    }

    override fun resources(resources: Resources) {
        this.resources = resources
    }

    override fun loadUnloadRides() {
        // A missing status, missing next stop or missing ride list all count as zero selectable
        // riders.
        val selectableRidersCount = vehicleStatus?.nextStop?.rides?.size ?: 0

        // With 3 rides at the next stop, 3 selected submits, 2 selected shows a warning, and 0
        // rides with at least one walk-up submits; 0 rides and no walk-ups does nothing.
        if (selectableRidersCount > 0 && selectableRidersCount == selectedRiders.count()) {
            submitLoadUnloadRides()
        } else if (selectableRidersCount > 0 && selectableRidersCount != selectedRiders.count()) {
            if (addWalkUpRequests.isEmpty()) {
                view.showStopIncompleteWithoutWalkUpWarningMessage()
            } else {
                view.showStopIncompleteWithWalkUpWarningMessage()
            }
        } else if (addWalkUpRequests.isNotEmpty()) {
            submitLoadUnloadRides()
        }
    }

    override fun submitLoadUnloadRides() {
        // Walk-ups take the geocoding path and plain ride completion goes straight to
        // `submitRides`; both branches are skipped while a submit is in progress.
        if (addWalkUpRequests.isNotEmpty() && !isProcessingClick) {
            isProcessingClick = true

            vehicleStatus?.let { vehicleStatusNonNull ->
                val lastLocation = vehicleStatusNonNull.vehicleLocation

                lastLocation?.let { locationNonNull ->
                    compositeDisposable.add(placesService.fetchNearbyPlace(view.geocoder(), locationNonNull)
                        .subscribe({ destination ->
                            postWalkUps(destination)
                        }, { error ->
                            Timber.e("Error: $error")
                            // The error is only logged here, with no message to the user; clearing
                            // the flag lets the driver tap again.
                            isProcessingClick = false
                        }))
                } ?: run {
                    view.showError(ConfirmationDialogBundleType.COMPLETE_STOP_FAILED_NO_LOCATION)
                    isProcessingClick = false
                }
            } ?: run {
                view.showError(ConfirmationDialogBundleType.COMPLETE_STOP_FAILED_NO_LOCATION)
                isProcessingClick = false
            }
        } else if (!isProcessingClick) {
            isProcessingClick = true
            submitRides()
        }
    }

    /**
     * The default empty result lets the no-walk-up path report success with nothing added.
     */
    private fun submitRides(results: AddWalkUpResult = AddWalkUpResult(listOf())) {
        vehicleStatus?.let { vehicleStatusNonNull ->
            val lastLocation = vehicleStatusNonNull.vehicleLocation

            lastLocation?.let { locationNonNull ->
                compositeDisposable.add(service.postCompleteStop(
                    location = locationNonNull,
                    agencyVehicle = agencyVehicle,
                    rides = selectedRiders
                )
                    .subscribe(Action { view.successfulLoadUnload(results) },
                               { error ->
                                   Timber.e("Error: $error")
                                   view.showError(ConfirmationDialogBundleType.COMPLETE_STOP_FAILED)
                                   isProcessingClick = false
                               }))
            } ?: run {
                view.showError(ConfirmationDialogBundleType.COMPLETE_STOP_FAILED_NO_LOCATION)
                isProcessingClick = false
            }
        } ?: run {
            view.showError(ConfirmationDialogBundleType.COMPLETE_STOP_FAILED_NO_LOCATION)
            isProcessingClick = false
        }
    }

    fun postWalkUps(place: Place) {
        agencyVehicle?.agency?.name?.let { agencyName ->
            addWalkUpRequests.forEach { addWalkUpRequest ->
                addWalkUpRequest.pickUp = OnDemandStop(place.position, place.address)
            }

            // The whole list is sent in one call; the reply carries one status per walk-up.
            compositeDisposable.add(service.postAddWalkUps(agencyName, addWalkUpRequests)
                .subscribe({ addWalkUpResults ->
                    failedDestinationCheck(addWalkUpResults)
                }, { error ->
                    Timber.e("Error: $error")
                    view.showError(ConfirmationDialogBundleType.COMPLETE_STOP_FAILED)
                    isProcessingClick = false
                }))
        } ?: run {
            view.showError(ConfirmationDialogBundleType.COMPLETE_STOP_FAILED)
            isProcessingClick = false
        }
    }

    // Keeps only the successful responses; drop-off addresses of failed walk-ups are reported as a partial error.
    fun failedDestinationCheck(addWalkUpResult: AddWalkUpResult) {
        val successfulWalkUpResponses = arrayListOf<AddWalkUpsResponse>()
        val walkUpFailedDestinations = arrayListOf<String>()

        addWalkUpResult.results.forEachIndexed { index, addWalkUpsResponse ->
            if (addWalkUpsResponse.status == HTTP_SUCCESS_CODE) {
                successfulWalkUpResponses.add(addWalkUpsResponse)
            } else {
                // Looks up the request by the response's index, so the i-th response must belong
                // to the i-th request. A failed walk-up whose drop-off has no address is left out
                // of both lists, so the totals in the message omit it.
                val failedDestinationName = addWalkUpRequests[index].dropOff.address

                failedDestinationName?.let {
                    walkUpFailedDestinations.add(it)
                }
            }
        }

        // Only successful responses are passed on. For statuses 200, 500 and 200, two responses
        // are kept and the second request's drop-off address is reported.
        val results = AddWalkUpResult(successfulWalkUpResponses)
        if (walkUpFailedDestinations.isNotEmpty()) {
            results.partialWalkUpsError = parseWalkUpErrors(
                successfulResponseCount = successfulWalkUpResponses.size,
                walkUpFailedDestinations = walkUpFailedDestinations
            )
        }

        // Walk-ups are posted before the stop is completed. When riders are still selectable,
        // submitRides() completes the stop and reports these filtered results on success.
        val hasSelectableRiders = (vehicleStatus?.nextStop?.rides?.size ?: 0) > 0
        if (hasSelectableRiders) {
            submitRides(results)
        } else {
            view.successfulLoadUnload(results)
        }
    }

    private fun parseWalkUpErrors(
        successfulResponseCount: Int,
        walkUpFailedDestinations: ArrayList<String>
    ) : PartialWalkUpsError {
        // Fills the success-count string with the successful count and the total. For 2 successes
        // and 1 failed destination, the values are 2 and 3.
        val successDestinationCount = resources.getString(R.string.submit_walk_ups_error_success_count).format(
                successfulResponseCount,
                successfulResponseCount + walkUpFailedDestinations.count()
        )

        val errorMessage = StringBuilder(resources.getString(R.string.submit_walk_ups_error_message).format(successDestinationCount))

        // Each failed drop-off address goes on its own line after the summary message.
        walkUpFailedDestinations.forEach { walkUpDestination ->
            errorMessage.append(System.lineSeparator())
            errorMessage.append(walkUpDestination)
        }

        return PartialWalkUpsError(
            title = resources.getString(R.string.error_title),
            message = errorMessage.toString()
        )
    }

    override fun removeWalkUpClick(addWalkUpsRequest: AddWalkUpsRequest) {
        removeWalkUpRequest = addWalkUpsRequest
        // Nothing is removed until the user confirms the dialog.
        view.showRemoveWalkUpConfirmationDialog()
    }

    override fun onAddWalkUpClick() {
        vehicleStatus?.let { vehicleStatusNonNull ->
            val lastLocation = vehicleStatusNonNull.vehicleLocation

            lastLocation?.let { locationNonNull ->
                view.showWalkUpChooseDestinationDialog(vehicleLocation = locationNonNull)
            } ?: view.showError(ConfirmationDialogBundleType.COMPLETE_STOP_FAILED_NO_LOCATION)
        } ?: view.showError(ConfirmationDialogBundleType.COMPLETE_STOP_FAILED_NO_LOCATION)
    }

    override fun addWalkUpRider(addWalkUpsRequest: AddWalkUpsRequest) {
        addWalkUpRequests.add(addWalkUpsRequest)
        updateView()
    }

    override fun updateWalkUp(addWalkUpsRequest: AddWalkUpsRequest) {
        addWalkUpRequests.forEach {
            // Matches on both pickup and drop-off equality, so every pending walk-up with the same
            // pair gets the new passenger count; the view is not refreshed here.
            if ((it.pickUp == addWalkUpsRequest.pickUp) && (it.dropOff == addWalkUpsRequest.dropOff)) {
                it.passengerCount = addWalkUpsRequest.passengerCount
            }
        }
    }

    override fun removeWalkUp() {
        // If no removal was requested, the list is left unchanged.
        addWalkUpRequests.remove(removeWalkUpRequest)
        view.updateRidesWalkUps(vehicleStatus, addWalkUpRequests)
        updateIsLoadButtonEnabled()
    }

    override fun addSelectedRide(ride: Ride) {
        selectedRiders.add(ride)
        updateView()
    }

    override fun removeSelectedRide(ride: Ride) {
        selectedRiders.remove(ride)
        updateView()
    }

    override fun updateView() {
        view.updateRidesWalkUps(vehicleStatus, addWalkUpRequests)
        updateIsLoadButtonEnabled()
    }

    override fun unsubscribe() {
        // Disposing a `CompositeDisposable` also disposes anything added to it later, so this
        // presenter cannot start new requests afterwards.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    private fun updateIsLoadButtonEnabled() {
        // The button is enabled when at least one rider is selected or a walk-up is pending,
        // matching the cases in which `loadUnloadRides` can act.
        val isButtonEnabled = selectedRiders.isNotEmpty() || addWalkUpRequests.isNotEmpty()
        view.enableLoadUnloadButton(enabled = isButtonEnabled)
    }
}
