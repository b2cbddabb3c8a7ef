/*
 * Chooses which state the paused-map view shows, based on the vehicle most recently passed to
 * setMapData.
 */
package com.ixnonia.ondemanddriver.ui.map_paused_fragment

import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.models.local.AgencyVehicleState
import com.ixnonia.ondemanddriver.utils.SharedPrefs
import javax.inject.Inject

class MapPausedPresenter @Inject constructor(var view: MapPausedFragmentContract.View,
    val sharedPrefs: SharedPrefs,
    private var agencyVehicle: AgencyVehicle? = null)
    : MapPausedFragmentContract.Presenter {

    override fun setMapData(agencyVehicle: AgencyVehicle?) {
        this.agencyVehicle = agencyVehicle
    }

    override fun updateMapData() {
        // setMapData must have supplied a non-null vehicle first. A PAUSED vehicle shows the
        // paused state, and any other state shows active-waiting.
        when (agencyVehicle!!.agencyVehicleState) {
            AgencyVehicleState.PAUSED -> view.showPausedState()
            else -> view.showActiveAwaitingRidesState()
        }
    }

    override fun subscribe() {
        // The fragment calls this on each resume, so the view is refreshed whenever it comes back.
        updateMapData()
    }

    override fun unsubscribe() {
    }
}
