package com.ixnonia.ondemanddriver.services

import com.ixnonia.ondemanddriver.api.LoginApi
import com.ixnonia.ondemanddriver.api.UserApi
import com.ixnonia.ondemanddriver.models.LoginRequest
import com.ixnonia.ondemanddriver.utils.DateTimeUtil
import com.ixnonia.ondemanddriver.utils.SharedPrefs
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class UserService @Inject constructor(
    private val sharedPrefs: SharedPrefs,
    private val loginApi: LoginApi,
    private val userApi: UserApi,
    private val datetimeUtil: DateTimeUtil
) {

    /**
     * Fetch the authentication token using the credentials for the supplied LoginRequest
     *
     * @return A [Completable] for fetching the auth token
     */
    fun fetchAuthToken(loginRequest: LoginRequest): Completable {

        // The token is saved to shared prefs before the Completable finishes, so subscribers see
        // it stored on completion.
        return loginApi.fetchAuthToken(loginRequest)
            .flatMapCompletable { authToken ->
                sharedPrefs.saveAuth(authToken)
                Completable.complete()
            }
    }

    /**
     * Fetch the current user and save it to shared prefs
     *
     * @return A [Completable] for fetching the current user
     */
    fun fetchUser(): Completable {
        return userApi.fetchUser()
            .flatMapCompletable { user ->
                sharedPrefs.saveUser(user)
                Completable.complete()
            }
    }

    /**
     * Check if a token already exists in shared prefs and if it expires after the current date
     */
    fun isValidToken(): Boolean {
        // Because of short-circuiting, the expiration date is parsed only when an auth exists. A
        // token expiring at exactly now counts as invalid.
        return sharedPrefs.existingAuth() && datetimeUtil.parseUTC(sharedPrefs.authExpirationDate()).isAfter(datetimeUtil.nowUTC())
    }

    /**
     * Log out through SharedPrefs
     */
    fun logout() {
        sharedPrefs.logout()
    }
}
