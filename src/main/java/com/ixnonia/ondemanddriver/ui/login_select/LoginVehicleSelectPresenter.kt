/*
 * Chooses the first screen from whether the user service reports a valid token. It handles the
 * day/night toggle by flipping the stored preference and then reloading the view.
 */
package com.ixnonia.ondemanddriver.ui.login_select

import com.ixnonia.ondemanddriver.services.UserService
import com.ixnonia.ondemanddriver.utils.SharedPrefs
import javax.inject.Inject

class LoginVehicleSelectPresenter @Inject constructor(val view: LoginVehicleSelectContract.View, val sharedPrefs: SharedPrefs, val userService: UserService) :
    LoginVehicleSelectContract.Presenter {

    override fun setDayNightMode() {
        sharedPrefs.toggleNightMode()
        view.reload()
    }

    override fun subscribe() {
        if (!userService.isValidToken()) {
            view.showLoginFragment()
        } else {
            view.showSelectVehicleFragment()
        }
    }

    override fun unsubscribe() {

    }
}
