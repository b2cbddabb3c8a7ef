/*
 * Shows a frameless, non-cancelable login dialog that passes each edit of the email and password
 * fields to the injected presenter, and asks it to log in on a button tap when location permission
 * is granted. The presenter answers through the view methods here. The spinner swaps with the
 * button while a request runs, errors open a confirmation dialog, and success notifies the host
 * activity before dismissing. Injection happens in onAttach, and the presenter is subscribed in
 * onCreateView and unsubscribed in onDestroyView.
 */
package com.ixnonia.ondemanddriver.ui.login_select.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.core.view.isInvisible
import androidx.fragment.app.DialogFragment
import com.mapbox.android.core.permissions.PermissionsManager
import com.ixnonia.ondemanddriver.R
import com.ixnonia.ondemanddriver.ui.common.ConfirmationDialogFragment
import com.ixnonia.ondemanddriver.ui.common.onTextChange
import com.ixnonia.ondemanddriver.utils.ConfirmationDialogBundleType
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class LoginDialogFragment : DialogFragment(), LoginDialogContract.View {

    @Inject
    lateinit var presenter: LoginDialogContract.Presenter

    private var listener: SuccessfulLoginListener? = null

    override fun showProgressSpinner(isVisible: Boolean) {
        // isInvisible keeps the hidden widget's layout space, so the spinner and button trade
        // places without the dialog resizing; true shows the spinner and hides the button.
        requireView().findViewById<ProgressBar>(R.id.progress_spinner).isInvisible = !isVisible
        requireView().findViewById<Button>(R.id.log_in_button).isInvisible = isVisible
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps this fragment instance, and so its injected presenter, across configuration
        // changes.
        retainInstance = true
        setStyle(STYLE_NO_FRAME, R.style.BaseDialogTheme)
    }

    override fun successfulLogin() {
        listener!!.onSuccessfulLogin()
        // State-loss tolerant dismissal, because the result arrives asynchronously and may land
        // after the activity has saved its state.
        dismissAllowingStateLoss()
    }

    override fun showLoginError() {
        val confirmationDialogFragment =
            ConfirmationDialogFragment.newInstance(ConfirmationDialogBundleType.LOGIN_ERROR)
        confirmationDialogFragment.show(
            requireActivity().supportFragmentManager,
            ConfirmationDialogBundleType.LOGIN_ERROR.getKey()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        val view = inflater.inflate(R.layout.dialog_fragment_login, container, false)

        presenter.subscribe()
        // The host activity is cast to the listener here, and successfulLogin relies on it having
        // been set.
        listener = activity as SuccessfulLoginListener?
        isCancelable = false

        view.findViewById<EditText>(R.id.username_email_edit_text).onTextChange { email ->
            presenter.emailChange(email)
        }

        view.findViewById<EditText>(R.id.password).onTextChange { pw ->
            presenter.passwordChange(pw)
        }

        view.findViewById<Button>(R.id.log_in_button).setOnClickListener {
            // Logging in requires location permissions; otherwise show the location error dialog
            if (PermissionsManager.areLocationPermissionsGranted(context)) {
                presenter.loginClick()
            } else {
                val confirmationDialogFragment =
                    ConfirmationDialogFragment.newInstance(ConfirmationDialogBundleType.LOCATION_DISABLED_ERROR)
                confirmationDialogFragment.show(
                    requireActivity().supportFragmentManager,
                    ConfirmationDialogBundleType.LOCATION_DISABLED_ERROR.getKey()
                )
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.unsubscribe()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that presenter is set before onCreateView uses
        // it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    interface SuccessfulLoginListener {
        fun onSuccessfulLogin()
    }

    companion object {
        fun newInstance(): LoginDialogFragment = LoginDialogFragment()
    }
}
