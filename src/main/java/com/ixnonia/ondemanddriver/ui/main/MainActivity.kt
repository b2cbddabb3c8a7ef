/*
 * Runs the driver's main screen as the passive view of a presenter. The presenter picks the state
 * and calls the show and update methods here, which reuse a fragment found by its tag or add a new
 * one into the map or left frame. Button clicks, rider taps, dialog confirmations and dialog
 * dismissals go back to the presenter as calls. The rider and load/unload dialogs call
 * pauseStatusImmediate before they open, and their dismiss callbacks call updateStatusImmediate or
 * updateStatusImmediateFromLoad. The presenter subscribes in onResume and unsubscribes in
 * onDestroy.
 */
package com.ixnonia.ondemanddriver.ui.main

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixnonia.ondemanddriver.R
import com.ixnonia.ondemanddriver.events.ResetWaitTimerEvent
import com.ixnonia.ondemanddriver.models.GeographicCoordinate2D
import com.ixnonia.ondemanddriver.models.Ride
import com.ixnonia.ondemanddriver.models.VehicleStatus
import com.ixnonia.ondemanddriver.models.local.AddWalkUpResult
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.reusableComponents.StartPauseButton
import com.ixnonia.ondemanddriver.reusableComponents.StartPauseButtonState
import com.ixnonia.ondemanddriver.ui.base.BaseActivity
import com.ixnonia.ondemanddriver.ui.common.ConfirmationDialogFragment
import com.ixnonia.ondemanddriver.ui.common.SingleButtonDialog
import com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload.PassengersLoadUnloadDialogFragment
import com.ixnonia.ondemanddriver.ui.login_select.LoginVehicleSelectActivity
import com.ixnonia.ondemanddriver.ui.map_active_fragment.MapActiveFragment
import com.ixnonia.ondemanddriver.ui.map_paused_fragment.MapPausedFragment
import com.ixnonia.ondemanddriver.ui.pause_fragment.PausedVehicleFragment
import com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.cant_see.CantSeeRiderDialogFragment
import com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.change_destination.ChangeDestinationDialogFragment
import com.ixnonia.ondemanddriver.ui.riders_fragment.RidersFragment
import com.ixnonia.ondemanddriver.utils.ConfirmationDialogBundleType
import com.ixnonia.ondemanddriver.utils.ConfirmationDialogBundleType.*

import javax.inject.Inject

import timber.log.Timber

/**
 * Implements the view contract plus the listener interface of each dialog and fragment it opens,
 * so each of them can report back to this activity.
 */
class MainActivity : BaseActivity(), MainContract.View,
    PassengersLoadUnloadDialogFragment.SuccessfulLoadUnloadListener,
    CantSeeRiderDialogFragment.CantSeeRiderDialogDismissListener,
    ChangeDestinationDialogFragment.ChangeDestinationDialogDismissListener,
    ConfirmationDialogFragment.ConfirmationDialogListener,
    RidersFragment.OnRidersFragmentInteractionListener {

    @Inject lateinit var presenter: MainContract.Presenter

    /**
     * Its subject is pushed a Unit when a pause is confirmed, so anything subscribed to it can
     * reset its wait timer.
     */
    @Inject lateinit var resetWaitTimerEvent: ResetWaitTimerEvent

    /**
     * An instance method, so reload calls it on a new MainActivity object only to build the
     * explicit Intent.
     */
    fun intent(context: Context) = Intent(context, MainActivity::class.java)

    /**
     * Receives the confirm click from ConfirmationDialogFragment, and the bundle type says which
     * action was confirmed. All four pause variants take the same path,
     * READY_TO_START_RECEIVING_RIDES starts rides, and any other type is only logged as an error.
     */
    override fun onPositiveClick(confirmationDialogBundleType: ConfirmationDialogBundleType) {
        when (confirmationDialogBundleType) {
            PAUSE_INCOMING_RIDES, PAUSE_INCOMING_WITH_DROP_OFF,
            PAUSE_INCOMING_WITH_PICKUP, PAUSE_INCOMING_WITH_PICKUP_AND_DROP_OFF
            -> {
                presenter.pauseRides()
                // Emitted after pauseRides has been called, so listeners reset their timer once
                // the pause request has been made.
                resetWaitTimerEvent.subject.onNext(Unit)
                Timber.i("Pause rides!")
            }
            READY_TO_START_RECEIVING_RIDES -> {
                presenter.startReceivingRides()
                Timber.i("Receive rides!")
            }
            else -> Timber.e("Unknown Type")
        }
    }

    /**
     * Counterpart of the pauseStatusImmediate call in onLoadUnloadClick; the presenter resumes
     * status updates using the dialog's result.
     */
    override fun onLoadUnloadDialogDismiss(addWalkUpResult: AddWalkUpResult) {
        presenter.updateStatusImmediateFromLoad(addWalkUpResult)
    }

    /**
     * Pairs with the pauseStatusImmediate call in showRiderPickupActionDialog.
     */
    override fun onDismissCantSeeRiderDialog() {
        presenter.updateStatusImmediate()
    }

    /**
     * Pairs with the pauseStatusImmediate call in showRiderDropOffActionDialog.
     */
    override fun onDismissChangeDestinationDialog() {
        presenter.updateStatusImmediate()
    }

    override fun speakInstructionsById(resId: Int) = speakInstructions(resId)

    override fun showPausedRiderState(agencyVehicle: AgencyVehicle) {
        addRidersPauseFragment(agencyVehicle)
    }

    override fun showActiveVehicleRidersState(
        agencyVehicle: AgencyVehicle, vehicleStatus: VehicleStatus
    ) {
        addRidersFragment(agencyVehicle, vehicleStatus)
    }

    override fun showRiderPickupActionDialog(
        cachedLocation: GeographicCoordinate2D, ride: Ride, uiPoint: Point ) {
        // Status updates are paused before the dialog opens and resumed from
        // onDismissCantSeeRiderDialog.
        presenter.pauseStatusImmediate()
        CantSeeRiderDialogFragment
            .newInstance(cachedLocation, ride, uiPoint)
            .show(supportFragmentManager, "DialogCantSeeRider")
    }

    override fun showRiderDropOffActionDialog(
        cachedLocation: GeographicCoordinate2D, ride: Ride, uiPoint: Point ) {
        presenter.pauseStatusImmediate()
        // Shown under the same tag as the pickup dialog, so a lookup by that tag finds whichever
        // of the two was shown.
        ChangeDestinationDialogFragment.newInstance(cachedLocation, ride, uiPoint)
            .show(supportFragmentManager, "DialogCantSeeRider")
    }

    override fun showPauseRidesConfirmationDialog(bundleType: ConfirmationDialogBundleType) {
        val dialog = ConfirmationDialogFragment.newInstance(bundleType).apply {
            onActivityResult(0, 0, null)
        }
        // Tagged with the bundle type's key; the same bundle type is what onPositiveClick later
        // switches on.
        dialog.show(supportFragmentManager,bundleType.getKey())
    }

    override fun showStartReceivingRidesConfirmationDialog() {
        val dialog = ConfirmationDialogFragment.newInstance(READY_TO_START_RECEIVING_RIDES).apply {
            onActivityResult(0, 0, null)
        }
        dialog.show(supportFragmentManager,READY_TO_START_RECEIVING_RIDES.getKey())
    }

    override fun updateVehicleName(callName: String) {
        // Looked up on every call, so this needs setContentView from onCreate to have run;
        // otherwise findViewById returns null and setting text throws.
        val vehicleName = findViewById<TextView>(R.id.vehicle_name)
        vehicleName.text = callName
    }

    override fun reload() {
        // Starts a fresh instance of this screen and finishes the current one; calling
        // overridePendingTransition right after finish makes the switch use the fade animations.
        startActivity(MainActivity().intent(this))
        finish()
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out)
    }

    override fun showLoginSelectVehicle() {
        startActivity(LoginVehicleSelectActivity().intent(this))
        // finish takes this screen off the back stack, so Back from vehicle selection does not
        // return here.
        finish()
    }

    override fun showLocationFailedError(isLocationErrorVisible: Boolean) {
        val locationFailedError = findViewById<TextView>(R.id.location_failed_error_text)
        // GONE rather than INVISIBLE, so the hidden error takes up no layout space.
        locationFailedError.visibility = if (isLocationErrorVisible) View.VISIBLE else View.GONE
    }

    override fun showMapPausedState(agencyVehicle: AgencyVehicle) {
        addMapPausedFragment(agencyVehicle)
    }

    override fun showMapActiveState(agencyVehicle: AgencyVehicle, vehicleStatus: VehicleStatus) {
        addMapActiveFragment(agencyVehicle, vehicleStatus)
    }

    override fun setStartRidesStateButtonState(state: StartPauseButtonState) {
        // Changes only how the button looks; its clicks still go to pauseStartIncomingRidesClick,
        // wired in onCreate.
        findViewById<StartPauseButton>(R.id.start_pause_rides_button).setButtonState(state)
    }

    override fun showErrorMessage(title: String, message: String) {
        SingleButtonDialog.newInstance(title, message).show(supportFragmentManager,"DialogSingleUse")
    }

    override fun onLoadUnloadClick() {
        // Pauses status updates, then opens the dialog with the vehicle status read from the
        // presenter at this moment.
        presenter.pauseStatusImmediate()
        val dialog = PassengersLoadUnloadDialogFragment.newInstance(presenter.currentVehicleStatus())
        dialog.showExclusive(supportFragmentManager, "DialogLoadUnload")
    }

    override fun onRiderClick(ride: Ride, uiPoint: Point) {
        presenter.onRiderClick(ride, uiPoint)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before the findViewById calls below, which wire both buttons
        // to the presenter.
        setContentView(R.layout.activity_main)
        findViewById<StartPauseButton>(R.id.start_pause_rides_button).setOnClickListener {
            presenter.pauseStartIncomingRidesClick()
        }

        findViewById<FloatingActionButton>(
            R.id.day_night_button).setOnClickListener { presenter.setDayNightMode() }
    }

    /**
     * Reattaches this activity as listener on every RidersFragment that gets attached, including
     * one the fragment manager restores after the activity is recreated.
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is RidersFragment) {
            fragment.setOnRidersFragmentInteractionListener(this)
        }
    }

    /**
     * Same pattern in all four add methods: look up by tag, update in place if found, else create
     * one and show it into its container under that tag. For example, the first showMapPausedState
     * call creates "FragPausedMap", and the next call only runs updateMapState on it, so repeated
     * presenter calls never stack copies.
     */
    private fun addMapPausedFragment(agencyVehicle: AgencyVehicle) {
        val mapFragment: MapPausedFragment? = supportFragmentManager.findFragmentByTag("FragPausedMap") as MapPausedFragment?
        if (null != mapFragment) {
            mapFragment.updateMapState(agencyVehicle)
        } else {
            MapPausedFragment.newInstance(agencyVehicle).show(supportFragmentManager,
                R.id.map_frame_layout, "FragPausedMap")
        }
    }

    private fun addMapActiveFragment(agencyVehicle: AgencyVehicle, vehicleStatus: VehicleStatus) {
        val mapActiveFragment = supportFragmentManager.findFragmentByTag("FragActiveMap") as MapActiveFragment?
        if (null != mapActiveFragment) {
            mapActiveFragment.updateMapState(agencyVehicle, vehicleStatus)
        } else {
            MapActiveFragment.newInstance(agencyVehicle, vehicleStatus).show(supportFragmentManager,
                R.id.map_frame_layout, "FragActiveMap")
        }
    }

    /**
     * Shares left_frame_layout with PausedVehicleFragment but uses a different tag, so each is
     * found and updated on its own.
     */
    private fun addRidersFragment(agencyVehicle: AgencyVehicle, vehicleStatus: VehicleStatus) {
        val ridersFragment = supportFragmentManager.findFragmentByTag("FragRiders") as RidersFragment?
        if (null != ridersFragment) {
            ridersFragment.updateData(agencyVehicle, vehicleStatus)
        } else {
            RidersFragment.newInstance(agencyVehicle, vehicleStatus)
                .show(supportFragmentManager, R.id.left_frame_layout, "FragRiders")
        }
    }

    private fun addRidersPauseFragment(agencyVehicle: AgencyVehicle) {
        val ridersPauseFragment =
            supportFragmentManager.findFragmentByTag("FragPausedVehicleRides") as PausedVehicleFragment?
        if (null != ridersPauseFragment) {
            ridersPauseFragment.updateData(agencyVehicle)
        } else {
            PausedVehicleFragment.newInstance(agencyVehicle).show(supportFragmentManager,
            R.id.left_frame_layout, "FragPausedVehicleRides")
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unsubscribe()
    }
}
