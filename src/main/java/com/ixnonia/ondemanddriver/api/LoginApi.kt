/*
 * Retrofit interface that exchanges a LoginRequest body for an AuthToken.
 */
package com.ixnonia.ondemanddriver.api

import com.ixnonia.ondemanddriver.models.AuthToken
import com.ixnonia.ondemanddriver.models.LoginRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginApi {

    /**
     * Its path contains /login, so ResponseInterceptor clears the stored login before sending
     * this.
     */
    @POST("v1/me/login")
    fun fetchAuthToken(@Body loginRequest: LoginRequest): Single<AuthToken>

}
