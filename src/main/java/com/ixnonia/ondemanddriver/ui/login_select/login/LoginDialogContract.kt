/*
 * Pairs the login dialog's view, which shows the spinner, errors and success, with its presenter,
 * which receives field edits and the login tap.
 */
package com.ixnonia.ondemanddriver.ui.login_select.login

import com.ixnonia.ondemanddriver.ui.base.BaseContract

class LoginDialogContract {

    interface View : BaseContract.View {
        fun successfulLogin()
        fun showLoginError()
        fun showProgressSpinner(isVisible: Boolean)
    }

    interface Presenter : BaseContract.Presenter<View> {

        fun emailChange(s: String)

        fun passwordChange(s: String)

        fun loginClick()
    }
}
