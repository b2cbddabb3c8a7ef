/*
 * Retrofit interface for on-demand data keyed by agency: the agency's services, the services a
 * vehicle offers, and the agency's saved addresses.
 */
package com.ixnonia.ondemanddriver.api

import com.ixnonia.ondemanddriver.models.AgencyAddress
import com.ixnonia.ondemanddriver.models.OnDemandService
import com.ixnonia.ondemanddriver.models.OnDemandServiceService
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface OnDemandApi {

    /**
     * Emits an array through an Observable, unlike the list-returning Single calls below.
     */
    @GET("v1/ondemand/{agencyName}/services")
    fun getAgencyServices(@Path("agencyName") agencyName: String): Observable<Array<OnDemandServiceService>>

    @GET("v1/tripplanner/ondemand/services")
    fun getOnDemandServices(@Query("agency") agency: String,
                            @Query("vehicle_id") vehicleId: String) : Single<List<OnDemandService>>

    /**
     * Uses the same endpoint as getOnDemandServices, adding the destination latitude and longitude
     * as string query parameters.
     */
    @GET("v1/tripplanner/ondemand/services")
    fun validateOnDemandService(@Query("agency") agency: String,
                            @Query("vehicle_id") vehicleId: String,
                                @Query("destination.latitude") latitude: String,
                                @Query("destination.longitude") longitude: String) : Single<List<OnDemandService>>

    @GET("v1/ondemand/{agencyName}/addresses")
    fun getAgencyAddress(@Path("agencyName") agencyName: String)
            : Single<List<AgencyAddress>>
}
