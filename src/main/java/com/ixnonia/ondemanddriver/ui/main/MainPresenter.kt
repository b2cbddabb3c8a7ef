/*
 * Drives the main driving screen by merging three inputs: the agency service's vehicle-status
 * stream, the location stream and the driver's taps. It then pushes the matching rider, map,
 * start/pause button and audio states to the view. subscribe() checks the token and vehicle,
 * renders the initial states, then starts the location and status subscriptions. Each accepted
 * status is compared with the previous one to pick an audio cue, then replaces vehicleStatus.
 * updateRidersStates then writes agencyVehicle.agencyVehicleState, which the map and button
 * updates read afterwards. Pause and start requests stop status polling, post the eligibility
 * change and restart polling when the request finishes.
 */
package com.ixnonia.ondemanddriver.ui.main

import android.graphics.Point
import com.ixnonia.ondemanddriver.R
import com.ixnonia.ondemanddriver.di.scheduler.BaseSchedulerProvider
import com.ixnonia.ondemanddriver.di.scheduler.SchedulerProvider
import com.ixnonia.ondemanddriver.models.Ride
import com.ixnonia.ondemanddriver.models.StopActionType
import com.ixnonia.ondemanddriver.models.User
import com.ixnonia.ondemanddriver.models.VehicleStatus
import com.ixnonia.ondemanddriver.models.local.AddWalkUpResult
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.models.local.AgencyVehicleState
import com.ixnonia.ondemanddriver.models.local.BreakChange
import com.ixnonia.ondemanddriver.models.local.DestinationChange
import com.ixnonia.ondemanddriver.models.local.VehicleEligibilityRequest
import com.ixnonia.ondemanddriver.reusableComponents.StartPauseButtonState
import com.ixnonia.ondemanddriver.rx.SmartCompositeDisposable
import com.ixnonia.ondemanddriver.services.AgencyService
import com.ixnonia.ondemanddriver.services.LocationService
import com.ixnonia.ondemanddriver.services.UserService
import com.ixnonia.ondemanddriver.utils.ConfirmationDialogBundleType
import com.ixnonia.ondemanddriver.utils.SharedPrefs
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * statusDisposable is kept apart from smartCompositeDisposable so status polling can be stopped
 * and restarted on its own while location and request subscriptions stay in the composite.
 */
class MainPresenter @Inject constructor(
    val view: MainContract.View,
    val sharedPrefs: SharedPrefs,
    val userService: UserService,
    private val agencyService: AgencyService,
    private val locationService: LocationService,
    val agencyVehicle: AgencyVehicle?,
    var vehicleStatus: VehicleStatus,
    private val smartCompositeDisposable: SmartCompositeDisposable,
    private var statusDisposable: Disposable?,
    private var addWalkUpResult: AddWalkUpResult,
    private val schedulerProvider: BaseSchedulerProvider = SchedulerProvider()
) : MainContract.Presenter {

    @Inject
    @JvmField
    @Named("user")
    var user: User? = null

    /**
     * Blocks a second eligibility request while one is in flight; both the success and error
     * callbacks of canReceiveRides set it back to false.
     */
    @Inject
    @Named("isProcessing")
    @JvmField
    var isProcessingClick: Boolean = false
    /**
     * The map state is refreshed once, on the first successful location fix; later fixes only
     * toggle the location error.
     */
    var isFirst = true
    /**
     * Nothing in this class sets this back to false, so only the first call on this instance
     * toggles night mode and reloads the view.
     */
    var isSwitchingDayNight = false

    override fun updateStatusImmediate() {
        subscribeToVehicleStatusUpdates()
    }

    /**
     * The held addWalkUpResult is what allowUpdate consults for every incoming status, so it is
     * merged in before polling restarts.
     */
    override fun updateStatusImmediateFromLoad(addWalkUpResult: AddWalkUpResult) {
        addWalkUpResult.partialWalkUpsError?.run {
            view.showErrorMessage(title, message)
        }

        this.addWalkUpResult.update(addWalkUpResult)

        subscribeToVehicleStatusUpdates()
    }

    /**
     * Leaves statusDisposable disposed rather than null; subscribeToVehicleStatusUpdates treats a
     * disposed one as restartable.
     */
    override fun pauseStatusImmediate() {
        statusDisposable?.dispose()
    }

    /**
     * Chooses the dialog from the current status. For example, eligible with a pickup and no
     * future drop-offs gives PAUSE_INCOMING_WITH_PICKUP, and eligible with only a drop-off gives
     * PAUSE_INCOMING_WITH_DROP_OFF. Any ineligible vehicle gets the start-receiving dialog
     * instead.
     */
    override fun pauseStartIncomingRidesClick() {
        if (vehicleStatus.eligible) {
            if (vehicleStatus.hasPickup()) {
                if (vehicleStatus.futureDropoffs.isEmpty()) {
                    view.showPauseRidesConfirmationDialog(ConfirmationDialogBundleType.PAUSE_INCOMING_WITH_PICKUP)
                } else {
                    view.showPauseRidesConfirmationDialog(ConfirmationDialogBundleType.PAUSE_INCOMING_WITH_PICKUP_AND_DROP_OFF)
                }
            } else if (vehicleStatus.hasDropOff()) {
                view.showPauseRidesConfirmationDialog(ConfirmationDialogBundleType.PAUSE_INCOMING_WITH_DROP_OFF)
            } else {
                view.showPauseRidesConfirmationDialog(ConfirmationDialogBundleType.PAUSE_INCOMING_RIDES)
            }
        } else {
            view.showStartReceivingRidesConfirmationDialog()
        }
    }

    override fun pauseRides() {
        canReceiveRides(false)
    }

    override fun startReceivingRides() {
        canReceiveRides(true)
    }

    override fun onRiderClick(ride: Ride, uiPoint: Point) {
        // Without a cached location no dialog is shown, and stops that are neither pickup nor
        // drop-off are ignored.
        val cachedLocation = locationService.getCachedLocation() ?: return
        if (ride.stopActionType == StopActionType.PICKUP) {
            view.showRiderPickupActionDialog(cachedLocation, ride, uiPoint)
        } else if (ride.stopActionType == StopActionType.DROPOFF) {
            view.showRiderDropOffActionDialog(cachedLocation, ride, uiPoint)
        }
    }

    /**
     * Mutates the shared vehicleStatus in place, stamping the latest cached location before
     * handing the same object out.
     */
    override fun currentVehicleStatus(): VehicleStatus {
        return vehicleStatus.apply {
            vehicleLocation = locationService.getCachedLocation()
        }
    }

    override fun setDayNightMode() {
        if (!isSwitchingDayNight) {
            isSwitchingDayNight = true
            sharedPrefs.toggleNightMode()
            view.reload()
        }
    }

    fun subscribeToLocationUpdates() {
        smartCompositeDisposable.addExclusive(
            locationService.observeLocation()
                .subscribeOn(Schedulers.io())
                .observeOn(schedulerProvider.ui())
                .distinctUntilChanged()
                .subscribe(
                    { isSuccessfulLocationUpdate ->
                        if (isFirst) {
                            if (isSuccessfulLocationUpdate) {
                                isFirst = false
                                updateMapsStates()
                            }
                        }
                        view.showLocationFailedError(!isSuccessfulLocationUpdate)
                    }
                )
        )
    }

    fun subscribeToVehicleStatusUpdates() {
        agencyVehicle?.let {
            // Starts polling only when there is no live subscription, so repeated calls do not
            // stack parallel status streams.
            if (statusDisposable == null || (statusDisposable != null && statusDisposable!!.isDisposed)) {
                statusDisposable = agencyService.getVehicleStatusUpdatesDelay(it)
                    .distinctUntilChanged()
                    .subscribeOn(Schedulers.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ newStatus ->
                        if (addWalkUpResult.allowUpdate(newStatus)) {
                            speakInstructionsForStatusChange(vehicleStatus, newStatus)
                            vehicleStatus = newStatus
                            updateRidersStates()
                            updateMapsStates()
                            updateStartPauseButtonStates()
                        }
                    }, { error ->
                        Timber.e("Error: $error")
                    })
            }
        }
    }

    /**
     * The flow is: ignore the tap if a request is in flight, stop status polling, then post the
     * eligibility request. On success or error the flag is cleared and polling restarts. Location
     * updates are only resubscribed when rides are being enabled.
     */
    private fun canReceiveRides(canReceiveRides: Boolean) {
        if (isProcessingClick) {
            return
        }

        // a missing agency vehicle surfaces as a NullPointerException and resets the click state
        try {
            isProcessingClick = true
            // Status updates stop while the request is in flight and resume in both callbacks
            // through updateStatusImmediate.
            pauseStatusImmediate()
            smartCompositeDisposable.addExclusive(
                agencyService.postVehicleCanReceiveRides(agencyVehicle!!, VehicleEligibilityRequest(canReceiveRides))
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        isProcessingClick = false
                        Timber.i("Can Receive rides = %s", canReceiveRides)
                        if (canReceiveRides) {
                            subscribeToLocationUpdates()
                        }
                        updateStatusImmediate()
                    }, { error ->
                        Timber.e("Error: $error")
                        isProcessingClick = false
                        updateStatusImmediate()
                    })
            )
        } catch (exception: NullPointerException) {
            Timber.e("Agency Vehicle was null")
            isProcessingClick = false
            updateStatusImmediate()
        }
    }

    /**
     * ACTIVE, ACTIVE_AWAITING and a null vehicle all map to ACTIVE_NO_RIDER; only the two paused
     * states get their own button state.
     */
    private fun updateStartPauseButtonStates() {
        when (agencyVehicle?.agencyVehicleState) {
            AgencyVehicleState.PAUSED -> view.setStartRidesStateButtonState(StartPauseButtonState.PAUSED)
            AgencyVehicleState.PAUSED_WITH_STOP -> view.setStartRidesStateButtonState(StartPauseButtonState.PAUSED_WITH_RIDERS)
            else -> view.setStartRidesStateButtonState(StartPauseButtonState.ACTIVE_NO_RIDER)
        }
    }

    /**
     * Derives the vehicle state from the status. Paused with a pickup next gives PAUSED. Paused
     * with any other next stop gives PAUSED_WITH_STOP, which still shows the active rider view.
     * Paused with no stop gives PAUSED. Not paused gives ACTIVE when a next stop exists and
     * ACTIVE_AWAITING otherwise. If hasNextStop is true but nextStop is null, the state and view
     * are left unchanged.
     */
    private fun updateRidersStates() {
        agencyVehicle?.let {
            if (vehicleStatus.isPaused()) {
                if (vehicleStatus.hasNextStop()) {
                    vehicleStatus.nextStop?.run {
                        if (isPickup()) {
                            it.agencyVehicleState = AgencyVehicleState.PAUSED
                            view.showPausedRiderState(it)
                        } else {
                            it.agencyVehicleState = AgencyVehicleState.PAUSED_WITH_STOP
                            view.showActiveVehicleRidersState(it, vehicleStatus)
                        }
                    }
                } else {
                    it.agencyVehicleState = AgencyVehicleState.PAUSED
                    view.showPausedRiderState(it)
                }
            } else {
                it.agencyVehicleState = if (vehicleStatus.hasNextStop()) AgencyVehicleState.ACTIVE else AgencyVehicleState.ACTIVE_AWAITING
                view.showActiveVehicleRidersState(it, vehicleStatus)
            }
        } ?: run {
            Timber.e("Missing Agency Vehicle")
            view.showLoginSelectVehicle()
        }
    }

    private fun updateMapsStates() {
        agencyVehicle?.let {
            // ACTIVE_AWAITING falls to the paused map, so the active map needs a next stop or a
            // paused vehicle that still has a drop-off.
            when (it.agencyVehicleState) {
                AgencyVehicleState.ACTIVE, AgencyVehicleState.PAUSED_WITH_STOP -> view.showMapActiveState(it, currentVehicleStatus())
                else -> view.showMapPausedState(it)
            }
        } ?: run {
            Timber.e("Missing Agency Vehicle")
            view.showLoginSelectVehicle()
        }
    }

    private fun speakInstructionsForStatusChange(previous: VehicleStatus, current: VehicleStatus) {
        audioCue(previous, current)?.run {
            view.speakInstructionsById(this)
        }
    }

    /**
     * Maps the pair of break and destination changes to a string resource. For example, a break
     * starting while the destination is removed gives the pickup-reassigned cue. Pairs not listed,
     * such as a break ending with a changed destination, return null, and nothing is spoken.
     */
    private fun audioCue(previous: VehicleStatus, current: VehicleStatus): Int? {
        val breakStatus = BreakChange.status(previous, current)
        val destinationStatus = DestinationChange.status(previous, current)
        val statusPair = breakStatus to destinationStatus

        return when (statusPair) {
            BreakChange.STARTED to DestinationChange.NONE -> {
                R.string.map_audio_cue_on_break
            }
            BreakChange.STARTED to DestinationChange.REMOVED -> {
                R.string.map_audio_cue_on_break_pickup_reassigned
            }
            BreakChange.ENDED to DestinationChange.NONE -> {
                R.string.map_audio_cue_off_break_waiting_for_next_ride
            }
            BreakChange.ENDED to DestinationChange.NEW -> {
                R.string.map_audio_cue_off_break
            }
            BreakChange.NONE to DestinationChange.NEW -> {
                R.string.map_audio_cue_new_destination
            }
            BreakChange.NONE to DestinationChange.CHANGED -> {
                R.string.map_audio_cue_destination_changed
            }
            BreakChange.NONE to DestinationChange.REMOVED -> {
                R.string.map_audio_cue_waiting_for_ride
            }
            else -> null
        }
    }

    override fun subscribe() {
        // Clears earlier subscriptions so calling subscribe again does not duplicate the location
        // stream.
        smartCompositeDisposable.clear()
        // Global RxJava error handler: undeliverable errors are swallowed, everything else is rethrown.
        RxJavaPlugins.setErrorHandler {
            if (it is UndeliverableException) {
                // Ignore undeliverable exceptions
                return@setErrorHandler
            }
            // Forward all others to current thread's uncaught exception handler
            throw it
        }

        // Both a valid token and a selected vehicle are required; otherwise the driver is sent
        // back to login and vehicle selection without starting any stream.
        if (userService.isValidToken() && agencyVehicle != null) {
            view.updateVehicleName(agencyVehicle.vehicle.callName)
            updateRidersStates()
            updateMapsStates()
            updateStartPauseButtonStates()
            subscribeToLocationUpdates()
            subscribeToVehicleStatusUpdates()
        } else {
            view.showLoginSelectVehicle()
        }
    }

    /**
     * Stops all three sources. statusDisposable is left disposed, so a later
     * subscribeToVehicleStatusUpdates would create a new stream.
     */
    override fun unsubscribe() {
        smartCompositeDisposable.dispose()
        locationService.dispose()
        statusDisposable?.dispose()
    }
}
