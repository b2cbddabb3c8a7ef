/*
 * Retrofit interface that posts a vehicle position for an agency, sending device details as
 * headers and the vehicle id as a query parameter.
 */
package com.ixnonia.ondemanddriver.api

import com.ixnonia.ondemanddriver.models.LocationResponse
import com.ixnonia.ondemanddriver.models.VehiclePositionRequestProd
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProdLocationApi {

    /**
     * The path contains /vehicle_position, so ResponseInterceptor sends the token as a cookie
     * rather than an Authorization header.
     */
    @POST("api/1/driver/{agencyName}/vehicle_position")
    fun postVehiclePosition(
        @Header("AspectRatio") aspectRatio: String,
        @Header("HardwareVersion") hardwareVersion: String,
        @Header("SoftwareVersion") softwareVersion: String,
        @Header("Application") application: String,
        @Header("DeviceId") deviceId: String,
        @Path("agencyName") agencyName: String,
        @Query("vehicle_id") vehicleId: String,
        @Body request: VehiclePositionRequestProd
    ): Single<LocationResponse>

}
