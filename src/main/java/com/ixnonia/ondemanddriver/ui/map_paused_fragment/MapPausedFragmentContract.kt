/*
 * Defines the contract between the paused-map fragment and its presenter: the presenter stores a
 * vehicle through setMapData and, on updateMapData, tells the view which of its two states to
 * show.
 */
package com.ixnonia.ondemanddriver.ui.map_paused_fragment

import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.ui.base.BaseContract

class MapPausedFragmentContract {

    interface View : BaseContract.View {
        fun showPausedState()
        fun showActiveAwaitingRidesState()
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun setMapData(agencyVehicle: AgencyVehicle?)
        fun updateMapData()
    }
}
