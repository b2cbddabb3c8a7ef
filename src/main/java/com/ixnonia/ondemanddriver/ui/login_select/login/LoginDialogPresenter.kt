/*
 * Collects trimmed credentials into a LoginRequest and runs login as two chained calls,
 * fetchAuthToken and then fetchUser, both observed on the main thread. The composite disposable
 * doubles as a busy flag, because each step starts only when it is empty and each callback clears
 * it, so one request is in flight at a time. isProcessing also blocks repeated taps until a
 * failure resets it.
 */
package com.ixnonia.ondemanddriver.ui.login_select.login

import com.ixnonia.ondemanddriver.models.LoginRequest
import com.ixnonia.ondemanddriver.services.UserService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class LoginDialogPresenter @Inject constructor(
    val view: LoginDialogContract.View,
    private val loginRequest: LoginRequest,
    private val service: UserService,
    private val compositeDisposable: CompositeDisposable
) : LoginDialogContract.Presenter {

    var isProcessing: Boolean = false

    override fun emailChange(s: String) {
        // Trimming turns a whitespace-only entry such as "  " into an empty string, which then
        // fails the check in loginClick.
        loginRequest.email = s.trim()
    }

    override fun passwordChange(s: String) {
        loginRequest.password = s.trim()
    }

    override fun loginClick() {
        if (compositeDisposable.size() == 0 && !isProcessing) {
            if (loginRequest.email.isNotEmpty() && loginRequest.password.isNotEmpty()) {
                isProcessing = true
                view.showProgressSpinner(true)

                compositeDisposable.add(
                    service.fetchAuthToken(loginRequest)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                // Clearing first empties the composite so updateUser's size check
                                // passes; without it, updateUser would skip the user fetch and
                                // leave the spinner showing.
                                compositeDisposable.clear()
                                updateUser()
                            },
                            { error ->
                                Timber.e("Error: $error")
                                isProcessing = false
                                view.showLoginError()
                                view.showProgressSpinner(false)
                                compositeDisposable.clear()
                            }
                        )
                )
            } else {
                // Empty fields get the same error as a failed login, without a spinner or network
                // call.
                view.showLoginError()
            }
        }
    }

    private fun updateUser() {
        if (compositeDisposable.size() == 0) {
            compositeDisposable.add(
                service.fetchUser()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            view.successfulLogin()
                            view.showProgressSpinner(false)
                            compositeDisposable.clear()
                        },
                        { error ->
                            Timber.e("Error: $error")
                            isProcessing = false
                            // A failed user fetch logs out even though the token step succeeded,
                            // then reports the failure like any other failed login.
                            service.logout()
                            view.showLoginError()
                            view.showProgressSpinner(false)
                            compositeDisposable.clear()
                        }
                    )
            )
        } else {
            isProcessing = false
        }
    }

    override fun subscribe() {}

    override fun unsubscribe() {
        if (!compositeDisposable.isDisposed) {
            // Unlike clear() in the callbacks, dispose() also cancels a request that is still
            // running and leaves the composite disposed.
            compositeDisposable.dispose()
        }
    }
}
