/*
 * Declares the view and presenter roles for the login and vehicle-selection screen, and ties the
 * presenter to this View type through BaseContract.
 */
package com.ixnonia.ondemanddriver.ui.login_select

import com.ixnonia.ondemanddriver.ui.base.BaseContract

class LoginVehicleSelectContract {

    interface View : BaseContract.View {
        fun reload()
        fun showLoginFragment()
        fun showSelectVehicleFragment()
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun setDayNightMode()
    }
}
