/*
 * Defines the presenter and view pair for a dialog where passengers are loaded or unloaded and
 * walk-up riders are added. The presenter is given the vehicle status and resources, and is told
 * about ride selection and about walk-ups being added, edited or removed. The view exposes the
 * outcomes the presenter can show: an enabled submit button, refreshed rides and walk-ups,
 * success, warnings for an incomplete stop, and errors.
 */
package com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload

import android.content.res.Resources
import android.location.Geocoder
import com.ixnonia.ondemanddriver.models.AddWalkUpsRequest
import com.ixnonia.ondemanddriver.models.GeographicCoordinate2D
import com.ixnonia.ondemanddriver.models.Ride
import com.ixnonia.ondemanddriver.models.VehicleStatus
import com.ixnonia.ondemanddriver.models.local.AddWalkUpResult
import com.ixnonia.ondemanddriver.ui.base.BaseContract
import com.ixnonia.ondemanddriver.utils.ConfirmationDialogBundleType
import java.util.ArrayList

class PassengersLoadUnloadDialogContract {

    interface Presenter: BaseContract.Presenter<View> {
        /**
         * Nullable, matching the status that updateRidesWalkUps accepts.
         */
        fun vehicleStatus(vehicleStatus : VehicleStatus?)
        fun loadUnloadRides()
        fun resources(resources: Resources)
        fun updateView()
        fun addSelectedRide(ride: Ride)
        fun removeSelectedRide(ride: Ride)
        fun onAddWalkUpClick()
        fun addWalkUpRider(addWalkUpsRequest: AddWalkUpsRequest)
        fun updateWalkUp(addWalkUpsRequest: AddWalkUpsRequest)
        /**
         * Unlike removeWalkUpClick, this takes no request.
         */
        fun removeWalkUp()
        fun removeWalkUpClick(addWalkUpsRequest: AddWalkUpsRequest)
        fun submitLoadUnloadRides()
    }

    interface View: BaseContract.View {
        fun enableLoadUnloadButton(enabled: Boolean)
        /**
         * The default is an empty walk-up list, so callers with no walk-ups can leave it out.
         */
        fun successfulLoadUnload(addWalkUpResult: AddWalkUpResult = AddWalkUpResult(listOf()))
        /**
         * The status is nullable; implementations must accept null as well as an empty walk-up list.
         */
        fun updateRidesWalkUps(vehicleStatus : VehicleStatus?, addWalkUpRequests: ArrayList<AddWalkUpsRequest>)
        fun showStopIncompleteWithWalkUpWarningMessage()
        fun showStopIncompleteWithoutWalkUpWarningMessage()
        fun showWalkUpChooseDestinationDialog(vehicleLocation: GeographicCoordinate2D)
        fun showRemoveWalkUpConfirmationDialog()
        /**
         * Gives the Geocoder that reverse-geocodes the walk-ups' pickup.
         */
        fun geocoder() : Geocoder
        fun showError(type: ConfirmationDialogBundleType)

    }
}
