/*
 * Retrofit interface listing the signed-in user's agencies, filtered by product and defaulting to
 * the on-demand product.
 */
package com.ixnonia.ondemanddriver.api

import com.ixnonia.ondemanddriver.models.Agency
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface AgencyApi {

    @GET("v1/me/agencies")
    fun getAgencies(@Query("product") product: String = "ondemand"): Single<List<Agency>>

}
