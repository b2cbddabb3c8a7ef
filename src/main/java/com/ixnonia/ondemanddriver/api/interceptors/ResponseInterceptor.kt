/*
 * OkHttp interceptor that adds the stored auth token to every request except login, and logs the
 * user out when the server rejects that token. The token is read once from SharedPrefs and cached
 * in token. A login request or a 401 or 403 reply clears both, and a rejection also posts a
 * LogoutEvent on the main thread.
 */
package com.ixnonia.ondemanddriver.api.interceptors

import android.os.Handler
import android.os.Looper
import com.ixnonia.ondemanddriver.events.LogoutEvent
import com.ixnonia.ondemanddriver.events.RxBus
import com.ixnonia.ondemanddriver.utils.SharedPrefs
import okhttp3.Interceptor
import timber.log.Timber
import javax.inject.Singleton

@Singleton
class ResponseInterceptor(val sharedPrefs: SharedPrefs) :
    Interceptor {

    /**
     * The token is kept after the first authenticated request. It is reset to empty on a login, a
     * 401 or a 403, so the next request reads SharedPrefs again.
     */
    private var token = ""

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val original = chain.request()
        val response: okhttp3.Response
        // This is a substring test, so any path containing /login skips the token and clears
        // stored login data.
        if(!original.url().encodedPath().contains("/login")) {
            if(token.isEmpty())
                token = sharedPrefs.authToken()

            // The vehicle position endpoint authenticates by cookie, all others by token header
            val requestBuilder =
                if(original.url().encodedPath().contains("/vehicle_position"))
                    original.newBuilder()
                        .addHeader("Cookie", "ixnonia_authn_cookie=${token}")
                        .addHeader("Content-Type", "application/json; charset=utf-8")
                else
                    original.newBuilder()
                        .addHeader("Authorization", "Token ${token}")
                        .addHeader("Content-Type", "application/json; charset=utf-8")

            val request = requestBuilder.build()
            response = chain.proceed(request)
        }else {
            sharedPrefs.logout()
            token = ""
            response = chain.proceed(original)
        }
        if((response.code() == 401 || response.code() == 403) && !original.url().encodedPath().contains("/login")) {
            Timber.e("Token Failure")
            sharedPrefs.logout()
            // The event is published from the main looper, not from the thread running the
            // request.
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                RxBus.publish(LogoutEvent())
            }
            token = ""
        }else if(response.code() >= 400 && !original.url().encodedPath().contains("/login")) {

        }
        // The failed response is still returned, so the caller also sees the 401 or 403 as an
        // error.
        return response
    }
}
