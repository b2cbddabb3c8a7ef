/*
 * Defines the two sides of the main screen's model-view-presenter split. View lists the rendering
 * and navigation calls the presenter may make on the activity, and Presenter lists the user
 * actions and dialog results the activity forwards. Both extend BaseContract types, which is where
 * the subscribe and unsubscribe calls made by MainActivity come from.
 */
package com.ixnonia.ondemanddriver.ui.main

import android.graphics.Point

import com.ixnonia.ondemanddriver.models.GeographicCoordinate2D
import com.ixnonia.ondemanddriver.models.Ride
import com.ixnonia.ondemanddriver.models.VehicleStatus
import com.ixnonia.ondemanddriver.models.local.AddWalkUpResult
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.reusableComponents.StartPauseButtonState
import com.ixnonia.ondemanddriver.ui.base.BaseContract
import com.ixnonia.ondemanddriver.utils.ConfirmationDialogBundleType

class MainContract {

    interface View : BaseContract.View {

        fun showMapPausedState(agencyVehicle: AgencyVehicle)

        fun showMapActiveState(agencyVehicle: AgencyVehicle, vehicleStatus: VehicleStatus)

        fun setStartRidesStateButtonState(state: StartPauseButtonState)

        fun showPausedRiderState(agencyVehicle: AgencyVehicle)

        fun showActiveVehicleRidersState(agencyVehicle: AgencyVehicle, vehicleStatus: VehicleStatus)

        /**
         * Both rider dialogs take the cached location, the ride and a screen Point, and
         * MainActivity pauses status updates before it shows either one.
         */
        fun showRiderPickupActionDialog(cachedLocation: GeographicCoordinate2D, ride: Ride, uiPoint: Point)

        fun showRiderDropOffActionDialog(cachedLocation: GeographicCoordinate2D, ride: Ride, uiPoint: Point)

        /**
         * The bundle type given here is what MainActivity.onPositiveClick later switches on to
         * choose the action.
         */
        fun showPauseRidesConfirmationDialog(bundleType: ConfirmationDialogBundleType)

        fun showStartReceivingRidesConfirmationDialog()

        fun updateVehicleName(callName: String)

        fun reload()

        fun showLoginSelectVehicle()

        fun showLocationFailedError(isLocationErrorVisible: Boolean)

        fun showErrorMessage(title: String, message: String)

        fun speakInstructionsById(resId: Int)
    }

    interface Presenter : BaseContract.Presenter<View> {

        fun onRiderClick(ride: Ride, uiPoint: Point)

        fun pauseStartIncomingRidesClick()

        /**
         * MainActivity calls this before opening a rider or load/unload dialog, and calls
         * updateStatusImmediate or updateStatusImmediateFromLoad when that dialog is dismissed.
         */
        fun pauseStatusImmediate()

        fun pauseRides()

        fun setDayNightMode()

        /**
         * Read at once by MainActivity to fill the load/unload dialog.
         */
        fun currentVehicleStatus(): VehicleStatus

        fun startReceivingRides()

        fun updateStatusImmediate()

        fun updateStatusImmediateFromLoad(addWalkUpResult: AddWalkUpResult)
    }
}
