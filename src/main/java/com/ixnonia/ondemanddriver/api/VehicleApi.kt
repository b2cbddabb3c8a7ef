/*
 * Retrofit interface for an agency's vehicles and rides. Six calls address one vehicle by
 * agencyName and vehicleId, the drop-off change addresses a ride, and the positions and batch
 * calls cover the whole agency. Calls returning Completable carry no response body: they complete
 * on a successful reply and report an HTTP error through onError.
 */
package com.ixnonia.ondemanddriver.api

import com.ixnonia.ondemanddriver.models.OnDemandStop
import com.ixnonia.ondemanddriver.models.RideNotificationRequest
import com.ixnonia.ondemanddriver.models.Rides
import com.ixnonia.ondemanddriver.models.Vehicle
import com.ixnonia.ondemanddriver.models.VehiclePositionRequest
import com.ixnonia.ondemanddriver.models.VehicleStatus
import com.ixnonia.ondemanddriver.models.local.AddWalkUpResult
import com.ixnonia.ondemanddriver.models.local.CompleteStopRequest
import com.ixnonia.ondemanddriver.models.local.VehicleEligibilityRequest
import com.ixnonia.ondemanddriver.models.local.VehicleSelectedRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface VehicleApi {

    @POST("v1/ondemand/{agencyName}/vehicles/{vehicleId}/selection")
    fun postVehicleSelected(@Path("agencyName") agencyName: String,
                            @Path("vehicleId") vehicleId: String,
                            @Body request: VehicleSelectedRequest): Completable

    /**
     * Sent with the Authorization token header, not the cookie used by ProdLocationApi, because
     * this path does not contain /vehicle_position.
     */
    @PUT("v1/ondemand/{agencyName}/vehicles/{vehicleId}/position")
    fun updateVehiclePosition(@Path("agencyName") agencyName: String,
                              @Path("vehicleId") vehicleId: String,
                              @Body request: VehiclePositionRequest): Completable

    @POST("v1/ondemand/{agencyName}/vehicles/{vehicleId}/eligibility")
    fun postVehicleCanReceiveRides(@Path("agencyName") agencyName: String,
                                   @Path("vehicleId") vehicleId: String,
                                   @Body request: VehicleEligibilityRequest): Completable

    /**
     * Returns the agency's vehicles built from the positions endpoint, not one vehicle.
     */
    @GET("v1/ondemand/{agencyName}/vehicles/positions")
    fun getVehiclesFromPositionsInfo(@Path("agencyName") agencyName: String) : Single<List<Vehicle>>

    @GET("v1/ondemand/{agencyName}/vehicles/{vehicleId}/status")
    fun getVehicleStatus(@Path("agencyName") agencyName: String,
                                   @Path("vehicleId") vehicleId: String) : Single<VehicleStatus>

    /**
     * Completes with no body, so the caller learns only whether the server accepted the
     * notification.
     */
    @POST("v1/ondemand/{agencyName}/vehicles/{vehicleId}/notifications")
    fun postRemoteNotification(@Path("agencyName") agencyName: String,
                               @Path("vehicleId") vehicleId: String,
                               @Body request: RideNotificationRequest): Completable

    @POST("v1/ondemand/{agencyName}/vehicles/{vehicleId}/stop")
    fun postCompleteStop(@Path("agencyName") agencyName: String,
                         @Path("vehicleId") vehicleId: String,
                         @Body request: CompleteStopRequest): Completable

    /**
     * Keyed by rideId rather than by vehicle, and sends the new drop-off OnDemandStop itself as
     * the body.
     */
    @PUT("v1/ondemand/{agencyName}/rides/{rideId}/dropoff")
    fun postChangeDropOff(@Path("agencyName") agencyName: String,
                          @Path("rideId") rideId: String,
                          @Body dropoff: OnDemandStop): Completable

    /**
     * Posts several rides in one request for the agency. Unlike the other writes, it returns a
     * body, an AddWalkUpResult.
     */
    @POST("v1/ondemand/{agencyName}/rides/batch")
    fun postAddWalkUps(@Path("agencyName") agencyName: String,
                      @Body request: Rides): Single<AddWalkUpResult>



}
