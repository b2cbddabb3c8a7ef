/*
 * Declares the two interfaces of the riders screen. The presenter receives the selected agency
 * vehicle and vehicle status. It then pushes the driver's name, next-stop visibility and address,
 * and ride lists into the view.
 */
package com.ixnonia.ondemanddriver.ui.riders_fragment

import com.ixnonia.ondemanddriver.models.Ride
import com.ixnonia.ondemanddriver.models.VehicleStatus
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.ui.base.BaseContract

class RidersContract {

    interface Presenter : BaseContract.Presenter<View> {

        fun updateView()

        fun selectVehicleClick()

        fun agencyVehicle(agencyVehicle: AgencyVehicle?)

        fun vehicleStatus(vehicleStatus: VehicleStatus?)
    }

    interface View: BaseContract.View {

        fun updateNextStopAddress(address: String? = "")

        /**
         * These defaults apply only where the interface type is called; the presenter passes every
         * argument.
         */
        fun updateRides(list: List<Ride>? = listOf(), onBoardList: List<Ride>? = listOf(), agencyName: String?)

        fun updateUserFullName(fullName: String?)

        fun showSelectVehicle()

        fun isNextStopVisible(isNextStopVisible: Boolean)
    }
}
