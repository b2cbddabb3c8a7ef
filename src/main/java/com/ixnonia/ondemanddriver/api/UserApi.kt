package com.ixnonia.ondemanddriver.api

import com.ixnonia.ondemanddriver.models.User
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface UserApi {

    /**
     * A 401 or 403 reply clears the login and publishes LogoutEvent.
     */
    @GET("v1/me")
    fun fetchUser(): Single<User>

}
