package com.ixnonia.ondemanddriver.ui.pause_fragment

import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.ui.base.BaseContract

/**
 * The contract responsible for maintaining a clear definition of the responsibilities of the
 * PausedVehicle [View][PausedVehicleFragment] and [Presenter][PausedVehiclePresenter].
 */
class PausedVehicleContract {
    /**
     * The fragment implements View, and the presenter has no Android types.
     */
    interface View : BaseContract.View {
        fun updateUserFullName(fullName: String?)
        fun showSelectVehicle()
    }

    interface Presenter : BaseContract.Presenter<View> {
        /**
         * Nullable because the fragment passes its arguments through and they may lack a vehicle.
         */
        fun agencyVehicle(agencyVehicle: AgencyVehicle?)
        fun updateView()
        fun selectVehicleClick()
    }
}
