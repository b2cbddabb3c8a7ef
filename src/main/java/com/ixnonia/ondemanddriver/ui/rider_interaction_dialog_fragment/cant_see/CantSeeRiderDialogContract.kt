package com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.cant_see

import android.content.res.Resources

import com.ixnonia.ondemanddriver.models.GeographicCoordinate2D
import com.ixnonia.ondemanddriver.models.Ride
import com.ixnonia.ondemanddriver.ui.base.BaseContract
import com.ixnonia.ondemanddriver.utils.ConfirmationDialogBundleType

/**
 * Pairs the can't-see-rider dialog View with its Presenter; Resources reach the presenter only
 * through resources().
 */
class CantSeeRiderDialogContract {
    interface View : BaseContract.View {
        // Update view with current count on number of riders
        fun updateRiderCount(riderCount: Int)

        fun showNoShowButton()
        fun showNoShowConfirmationDialog(fullName: String)
        fun showCantSeeRiderConfirmationDialog(fullName: String)
        /**
         * Each button's enabled state is set on its own, so either end of the count can be blocked
         * alone.
         */
        fun addRiderButtonEnabled(isEnabled: Boolean)
        fun removeRiderButtonEnabled(isEnabled: Boolean)
        fun showTooFarFromPickupLocationDialog()
        fun showErrorDialog(type: ConfirmationDialogBundleType)
        fun successNoShowSubmit()
    }

    interface Presenter : BaseContract.Presenter<View> {
        // Set the resources and ride object
        fun resources(resources: Resources)
        fun ride(ride: Ride)
        fun cachedLocation(cachedLocation: GeographicCoordinate2D)


        // Increase the rider count value and update the view
        fun addRider()

        // Decrease the rider count value and update the view
        fun subtractRider()

        // Main actions for the can't see and no show rider
        fun cantSeeClick()
        fun noShowClick()

        /**
         * Submits are separate from the clicks, so a confirmation dialog from the View can come
         * between tap and request.
         */
        fun submitCantSeeRider()
        fun submitNoShowRider()
    }


}
