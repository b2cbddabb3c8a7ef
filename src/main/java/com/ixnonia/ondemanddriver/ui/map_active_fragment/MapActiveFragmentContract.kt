/*
 * Defines the contract between the active-map fragment and its presenter. The presenter receives
 * vehicle data through setMapData and resources, then drives the View's display-state methods from
 * updateMapData. The View only renders those states. The query methods expose the next stop's kind
 * and coordinates for map drawing.
 */
package com.ixnonia.ondemanddriver.ui.map_active_fragment

import android.content.res.Resources
import com.mapbox.geojson.Point
import com.ixnonia.ondemanddriver.models.VehicleStatus
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.ui.base.BaseContract

class MapActiveFragmentContract {
    interface View : BaseContract.View {
        fun showPausedState()
        fun showActiveAwaitingRidesState()
        fun showNextRide()
        fun showNewRideFlashView(address: String?)
        fun showDestinationChangeFlashScreen()
        fun updateNextStopAddress(address: String?)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun setMapData(agencyVehicle: AgencyVehicle?, vehicleStatus: VehicleStatus?)
        fun saveDropOffAddress()
        fun resources(resources: Resources)
        fun updateMapData()

        fun vehicleStatus(): VehicleStatus?
        fun isPickup(): Boolean
        fun isDropOff(): Boolean
        fun needsWheelchair(): Boolean
        /**
         * The implementation throws if the status or the vehicle location is missing, so call this
         * only after non-null map data is set.
         */
        fun vehicleOrigin(): Point
        fun vehicleDestination(): Point
        fun notifyRiderTwoMinutesAway()
    }


}
