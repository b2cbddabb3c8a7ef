/*
 * Pairs the view and presenter interfaces of the vehicle-selection screen: the presenter pushes
 * names, vehicle lists and screen changes into the View, and the View forwards logout and vehicle
 * choices to the Presenter.
 */
package com.ixnonia.ondemanddriver.ui.login_select.select_vehicle

import com.ixnonia.ondemanddriver.models.local.AgencyDetails
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.ui.base.BaseContract

class SelectVehicleContract {
  interface View : BaseContract.View {
    fun updateUserFullName(fullName: String?)
    fun updateVehicles(list: List<AgencyDetails>)
    fun showLogoutConfirmationDialog()
    fun showPausedVehicleState()
  }

  interface Presenter : BaseContract.Presenter<View> {
    fun logoutClick()
    fun logout()
    fun getUsername(): String?
    fun selectVehicle(agencyVehicle: AgencyVehicle)
    fun instanceId(): String
  }
}
