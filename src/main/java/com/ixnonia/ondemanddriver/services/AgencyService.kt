/*
 * Wraps the agency, vehicle and on-demand API calls used by the driver app in RxJava streams, and
 * keeps a little shared state between them. Address lookups fetch the on-demand services, store
 * them in onDemandService and set allowGooglePlaces as a side effect, then match their addresses
 * against the agency address list by addressId. Vehicle status is polled again and again; each new
 * status gets its rides sorted, has passenger counts from the local UpdatePassengerCount table
 * laid over it, and is saved to SharedPrefs. Passenger counts written through save are read back
 * by that polling, and postCompleteStop deletes them once a drop-off is accepted.
 */
package com.ixnonia.ondemanddriver.services

import com.raizlabs.android.dbflow.sql.language.SQLite
import com.ixnonia.ondemanddriver.api.AgencyApi
import com.ixnonia.ondemanddriver.api.OnDemandApi
import com.ixnonia.ondemanddriver.api.VehicleApi
import com.ixnonia.ondemanddriver.database.records.local.UpdatePassengerCount
import com.ixnonia.ondemanddriver.database.records.local.UpdatePassengerCount_Table
import com.ixnonia.ondemanddriver.di.scheduler.BaseSchedulerProvider
import com.ixnonia.ondemanddriver.di.scheduler.SchedulerProvider
import com.ixnonia.ondemanddriver.models.AddWalkUpsRequest
import com.ixnonia.ondemanddriver.models.AgencyAddress
import com.ixnonia.ondemanddriver.models.GeographicCoordinate2D
import com.ixnonia.ondemanddriver.models.OnDemandLocationAddress
import com.ixnonia.ondemanddriver.models.OnDemandService
import com.ixnonia.ondemanddriver.models.OnDemandServiceService
import com.ixnonia.ondemanddriver.models.OnDemandStop
import com.ixnonia.ondemanddriver.models.Ride
import com.ixnonia.ondemanddriver.models.RideNotificationRequest
import com.ixnonia.ondemanddriver.models.Rides
import com.ixnonia.ondemanddriver.models.StopActionType
import com.ixnonia.ondemanddriver.models.VehicleStatus
import com.ixnonia.ondemanddriver.models.local.AddWalkUpResult
import com.ixnonia.ondemanddriver.models.local.AgencyDetails
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.models.local.CompleteStopAction
import com.ixnonia.ondemanddriver.models.local.CompleteStopRequest
import com.ixnonia.ondemanddriver.models.local.StopRide
import com.ixnonia.ondemanddriver.models.local.VehicleEligibilityRequest
import com.ixnonia.ondemanddriver.models.local.VehicleSelectedRequest
import com.ixnonia.ondemanddriver.utils.SharedPrefs
import com.ixnonia.ondemanddriver.utils.VEHICLE_STATUS_REFRESH_MILLIS
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The scheduler provider is used only to get the io scheduler that times the waits between vehicle
 * status polls and the retries after errors.
 */
class AgencyService @Inject constructor(
    private val agencyApi: AgencyApi,
    private val vehicleApi: VehicleApi,
    private val onDemandApi: OnDemandApi,
    private val sharedPrefs: SharedPrefs,
    private val schedulerProvider: BaseSchedulerProvider = SchedulerProvider()
) {

    /**
     * Stays false until an address fetch succeeds, then holds whether any fetched service has at
     * least one region; each later fetch overwrites it.
     */
    var allowGooglePlaces = false
    fun allowGooglePlaces(): Boolean {
        return allowGooglePlaces
    }

    /**
     * Agencies are sorted by name, with a null name counted as an empty string so it sorts first.
     * Each agency then blocks on its own vehicle request, so requests run one after another on the
     * emitting thread, and any failed request fails the whole Single. An agency whose vehicles are
     * all disabled is still returned, with an empty list. Example: agencies "B" and "A" give A's
     * details first.
     */
    fun fetchEnabledAgencyVehiclesDetails(): Single<List<AgencyDetails>> {
        return agencyApi.getAgencies()
            .flattenAsObservable { agencies -> agencies }
            .sorted { agency1, agency2 ->
                (agency1?.name ?: "").compareTo(agency2?.name ?: "")
            }
            .map { agency ->
                vehicleApi.getVehiclesFromPositionsInfo(agency.name)
                    .flattenAsObservable { vehicles -> vehicles }
                    .filter { vehicle -> vehicle.enabled }
                    .toList()
                    .map { vehicles -> AgencyDetails(agency, vehicles) }
                    .blockingGet()
            }
            .toList()
    }

    fun postVehicleSelected(
        agencyVehicle: AgencyVehicle,
        request: VehicleSelectedRequest
    ): Completable {
        return vehicleApi.postVehicleSelected(
            agencyName = agencyVehicle.agency.name,
            vehicleId = agencyVehicle.vehicle.vehicleId,
            request = request
        )
    }

    /**
     * Replaced by each successful fetchOnDemandLocationAddress, and empty before the first one.
     */
    var onDemandService: List<OnDemandService> = emptyList()
    var odServices: Array<OnDemandServiceService> = arrayOf()

    /**
     * A read-only view of the list from the most recent address fetch.
     */
    val onRecentDemandService: List<OnDemandService> get() = onDemandService

    fun fetchFilteredDropOffAgencyAddresses(
        agencyName: String,
        vehicleId: String
    ): Single<List<AgencyAddress>> {
        return fetchFilteredAgencyAddresses(agencyName, vehicleId, DESTINATION_TYPE.DROP_OFF_ONLY)
    }

    fun fetchFilteredPickupAgencyAddresses(
        agencyName: String,
        vehicleId: String
    ): Single<List<AgencyAddress>> {
        return fetchFilteredAgencyAddresses(agencyName, vehicleId, DESTINATION_TYPE.PICKUP_ONLY)
    }

    /**
     * Both requests must succeed before zipWith combines them; if either fails, the result fails.
     * The output keeps the order of the on-demand addresses, and an agency address appears once
     * for every on-demand entry that shares its addressId. Example: on-demand ids [3, 1, 3] and
     * agency ids [1, 2, 3] give the agency addresses 3, 1, 3.
     */
    private fun fetchFilteredAgencyAddresses(
        agencyName: String,
        vehicleId: String,
        destinationType: DESTINATION_TYPE
    ): Single<List<AgencyAddress>> {
        val filteredAgencyAddresses = mutableListOf<AgencyAddress>()

        return fetchOnDemandLocationAddress(agencyName, vehicleId, destinationType)
            .zipWith(
                fetchAgencyAddress(agencyName),
                {
                        onDemandLocationAddresses, agencyAddresses ->
                    for (onDemandLocationAddress: OnDemandLocationAddress in onDemandLocationAddresses) {
                        for (agencyAddress: AgencyAddress in agencyAddresses) {
                            if (onDemandLocationAddress.addressId == agencyAddress.addressId) {
                                filteredAgencyAddresses.add(agencyAddress)
                            }
                        }
                    }
                    return@zipWith filteredAgencyAddresses
                }

            )
    }

    private fun fetchOnDemandLocationAddress(
        agencyName: String,
        vehicleId: String,
        type: DESTINATION_TYPE
    ): Single<List<OnDemandLocationAddress>> {
        // Both fields are written inside flatMap, so they change only when this request succeeds
        // and the result is subscribed to.
        return onDemandApi.getOnDemandServices(agencyName, vehicleId)
            .flatMap { onDemandServices ->
                onDemandService = onDemandServices
                // isNullOrEmpty() != true is true only for a non-null, non-empty regions list. If
                // every service has null or empty regions, the flag becomes false.
                allowGooglePlaces =
                    onDemandServices.any { onDemandServicesItem -> onDemandServicesItem.service.regions.isNullOrEmpty() != true }

                // The addresses of all services are merged into one list, keeping only pickup or
                // drop-off points as the type requires.
                Observable.fromIterable(onDemandServices)
                    .flatMap { onDemandService ->
                        val observable = Observable.fromIterable(onDemandService.service.addresses)
                        when (type) {
                            DESTINATION_TYPE.DROP_OFF_ONLY -> observable.filter { onDemandAddress -> onDemandAddress.isDropoff }
                            DESTINATION_TYPE.PICKUP_ONLY -> observable.filter { onDemandAddress -> onDemandAddress.isPickup }
                            DESTINATION_TYPE.ANY -> observable
                        }
                    }
                    .toList()
            }
    }

    private fun fetchAgencyAddress(agencyName: String): Single<List<AgencyAddress>> {
        return onDemandApi.getAgencyAddress(agencyName)
    }

    fun postVehicleCanReceiveRides(
        agencyVehicle: AgencyVehicle,
        request: VehicleEligibilityRequest
    ): Completable {
        return vehicleApi.postVehicleCanReceiveRides(
            agencyName = agencyVehicle.agency.name,
            vehicleId = agencyVehicle.vehicle.vehicleId,
            request = request
        ).doOnComplete {
            // The stored status changes only after the server accepts the request. It is replaced
            // by one that holds only the eligible flag.
            sharedPrefs.saveVehicleStatus(VehicleStatus(eligible = request.eligible))
        }
    }

    fun postRemoteNotification(
        agencyVehicle: AgencyVehicle,
        request: RideNotificationRequest
    ): Completable {
        return vehicleApi.postRemoteNotification(
            agencyName = agencyVehicle.agency.name,
            vehicleId = agencyVehicle.vehicle.vehicleId,
            request = request
        )
    }

    /**
     * After each successful fetch completes, repeatWhen waits VEHICLE_STATUS_REFRESH_MILLIS and
     * fetches again. After an error, retryWhen waits the same time and resubscribes. Errors
     * therefore never reach the subscriber, and the stream never ends on its own, so the caller
     * has to dispose it.
     */
    fun getVehicleStatusUpdatesDelay(agencyVehicle: AgencyVehicle): Observable<VehicleStatus> {
        return vehicleApi.getVehicleStatus(
            agencyName = agencyVehicle.agency.name,
            vehicleId = agencyVehicle.vehicle.vehicleId
        )
            .toObservable()
            .map { status ->
                val rides = status.nextStop?.rides
                // Sorting by rideId puts the rides in the same order on every poll, so two polls
                // with the same rides can compare as equal in distinctUntilChanged. Because the
                // overlay below comes after distinctUntilChanged, a status equal to the one before
                // it skips both the database lookups and the save.
                if (rides != null) {
                    status.nextStop?.rides = rides.sortedBy { it.rideId }
                }
                status
            }
            .distinctUntilChanged()
            .doOnNext { status ->

                // Apply locally stored passenger counts to the rides of the next stop
                if (status.nextStop?.rides.isNullOrEmpty().not()) {
                    // Runs one synchronous query per ride on the thread that emits the status.
                    status.nextStop!!.rides.forEachIndexed { index, item ->

                        val storedPassengerCount: UpdatePassengerCount? =
                            SQLite.select()
                                .from(UpdatePassengerCount::class.java)
                                .where(UpdatePassengerCount_Table.rideId.eq(item.rideId))
                                .querySingle()

                        // A stored count takes the place of the server's count for that ride.
                        if (storedPassengerCount != null) {
                            status.nextStop!!.rides[index].passengerCount =
                                storedPassengerCount.passengerCount

                        }
                    }
                }

                // Future drop-offs get the same overlay, so counts stay the same across both
                // lists.
                if (status.futureDropoffs.isNullOrEmpty().not()){
                    status.futureDropoffs.forEachIndexed { index, item ->

                        val storedPassengerCount: UpdatePassengerCount? =
                            SQLite.select()
                                .from(UpdatePassengerCount::class.java)
                                .where(UpdatePassengerCount_Table.rideId.eq(item.rideId))
                                .querySingle()

                        if (storedPassengerCount != null) {
                            status.futureDropoffs[index].passengerCount = storedPassengerCount.passengerCount
                        }
                    }
                }
                // This replaces any stored status, including the one holding only the eligible
                // flag that postVehicleCanReceiveRides writes.
                sharedPrefs.saveVehicleStatus(status)
            }
            .repeatWhen { completed ->
                completed.delay(
                    VEHICLE_STATUS_REFRESH_MILLIS,
                    TimeUnit.MILLISECONDS,
                    schedulerProvider.io()
                )
            }
            .retryWhen { throwable -> throwable.flatMap { Observable.timer(VEHICLE_STATUS_REFRESH_MILLIS, TimeUnit.MILLISECONDS, schedulerProvider.io()) } }
    }

    /**
     * This changes the caller's Ride objects, so they stay marked NO_SHOW after the call, even if
     * the post fails.
     */
    fun postNoShow(
        location: GeographicCoordinate2D?,
        agencyVehicle: AgencyVehicle?,
        rides: List<Ride>
    ): Completable {
        rides.forEachIndexed { _, ride -> ride.stopActionType = StopActionType.NO_SHOW }
        return postCompleteStop(location, agencyVehicle, rides)
    }

    fun postCompleteStop(
        location: GeographicCoordinate2D?,
        agencyVehicle: AgencyVehicle?,
        rides: List<Ride>
    ): Completable {
        val completedRides = mutableListOf<StopRide>()
        // The location and the vehicle are both required; if either is missing, the result is the
        // same "No Location" error and no request is sent.
        return if (location != null && agencyVehicle != null) {
            // Rides with any other action type are left out. If none match, a request with an
            // empty stopRides list is still posted.
            rides.forEachIndexed { _, ride ->
                when (ride.stopActionType) {
                    StopActionType.DROPOFF -> completedRides.add(
                        StopRide(
                            rideId = ride.rideId,
                            completeStopAction = CompleteStopAction.DROPOFF,
                            passengerCount = ride.passengerCount
                        )
                    )
                    StopActionType.PICKUP -> completedRides.add(
                        StopRide(
                            rideId = ride.rideId,
                            completeStopAction = CompleteStopAction.PICKUP,
                            passengerCount = ride.passengerCount
                        )
                    )
                    StopActionType.NO_SHOW -> completedRides.add(
                        StopRide(
                            rideId = ride.rideId,
                            completeStopAction = CompleteStopAction.NO_SHOW,
                            passengerCount = ride.passengerCount
                        )
                    )
                    else -> {
                    }
                }
            }

            vehicleApi.postCompleteStop(
                agencyName = agencyVehicle.agency.name,
                vehicleId = agencyVehicle.vehicle.vehicleId,
                request = CompleteStopRequest(
                    position = location,
                    stopRides = completedRides
                )
            ).doOnComplete {
                // Runs only after the server accepts the stop. Only drop-off rides lose their
                // stored counts, so counts for picked-up rides still overlay later status polls.
                rides.forEachIndexed { _, item ->
                    when (item.stopActionType) {
                        StopActionType.DROPOFF -> {
                            SQLite.delete(UpdatePassengerCount::class.java)
                                .where(UpdatePassengerCount_Table.rideId.eq(item.rideId))
                                .query()
                        }
                        else -> {

                        }
                    }
                }
            }
        } else {
            Completable.error(Throwable("No Location"))
        }
    }

    fun validateDestination(
        agencyName: String,
        vehicleId: String,
        dropOff: OnDemandStop
    ): Single<List<OnDemandService>> {
        val coordinate = dropOff.position
        // Without a position, the result fails with no network request, and the coordinates are
        // sent as their toString text.
        return if (coordinate != null) {
            onDemandApi.validateOnDemandService(
                agency = agencyName,
                vehicleId = vehicleId,
                latitude = coordinate.latitude.toString(),
                longitude = coordinate.longitude.toString()
            )
        } else Single.error(Throwable("No Destination Present"))
    }

    fun postChangeDropOff(
        agencyName: String,
        rideId: String,
        dropOff: OnDemandStop
    ): Completable {
        return vehicleApi.postChangeDropOff(
            agencyName = agencyName,
            rideId = rideId,
            dropoff = dropOff
        )
    }

    fun postAddWalkUps(
        agencyName: String,
        requests: List<AddWalkUpsRequest>
    ): Single<AddWalkUpResult> {
        // The requests are wrapped in a Rides body for a single call.
        return vehicleApi.postAddWalkUps(agencyName, Rides(requests))
    }

    /**
     * The saved row is looked up by rideId when vehicle status is polled, and deleted when a
     * drop-off for that ride is completed.
     */
    fun save(updatePassengerCount: UpdatePassengerCount) {
        updatePassengerCount.save()
    }

    /**
     * Selects which addresses fetchOnDemandLocationAddress keeps: pickup points only, drop-off
     * points only, or all of them.
     */
    enum class DESTINATION_TYPE {
        PICKUP_ONLY,
        DROP_OFF_ONLY,
        ANY
    }
}
