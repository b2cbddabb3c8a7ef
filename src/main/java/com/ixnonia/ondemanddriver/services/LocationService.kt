/*
 * Polls the location engine in a loop, posts the vehicle's position to a backend and emits whether
 * the last post counted as connected. Each observeLocation cycle reads the last fix and uses
 * isIdleLocation and millisInitialIdlePosition to decide whether to skip or send. Every cycle ends
 * by emitting isConnected and completing, and repeatWhen then resubscribes after
 * LOCATION_INTERVAL_MILLIS. updateLocation runs the request through the shared
 * SmartCompositeDisposable, and its callbacks set isConnected and finish the cycle. cachedLocation
 * and millisInitialIdlePosition carry state between cycles, and dispose cancels a pending request.
 */
package com.ixnonia.ondemanddriver.services

import android.location.Location
import android.os.Build
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineResult
import com.ixnonia.ondemanddriver.api.ProdLocationApi
import com.ixnonia.ondemanddriver.api.VehicleApi
import com.ixnonia.ondemanddriver.di.scheduler.BaseSchedulerProvider
import com.ixnonia.ondemanddriver.di.scheduler.SchedulerProvider
import com.ixnonia.ondemanddriver.models.Device
import com.ixnonia.ondemanddriver.models.Driver
import com.ixnonia.ondemanddriver.models.GeographicCoordinate2D
import com.ixnonia.ondemanddriver.models.LocationResponse
import com.ixnonia.ondemanddriver.models.VehiclePositionRequest
import com.ixnonia.ondemanddriver.models.VehiclePositionRequestProd
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.rx.SmartCompositeDisposable
import com.ixnonia.ondemanddriver.utils.LOCATION_INTERVAL_MILLIS
import com.ixnonia.ondemanddriver.utils.MILLIS_MAX_LOCATION_UPDATE_PAUSE
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Sends regular pings to the location service to inform it of our driving position, and informs us whether it's
 * connected or disconnected.
 *
 * [observeLocation] continually repeats, with a fixed delay after receiving a result or error.
 */
class LocationService @Inject constructor(
    private val compositeDisposable: SmartCompositeDisposable,
    private val vehicleApi: VehicleApi,
    private val prodLocationApi: ProdLocationApi,
    internal val locationEngine: LocationEngine,
    private var username: String?,
    private var agencyVehicle: AgencyVehicle?,
    private val instanceId: String,
    internal val schedulerProvider: BaseSchedulerProvider = SchedulerProvider()
) {

    /**
     * Starts false and is changed only by the request callbacks in updateLocation; skipped cycles
     * re-emit the last value unchanged.
     */
    var isConnected = false
    /**
     * Last fix seen by onSuccess, used both to detect a stationary vehicle and as the fallback
     * when the engine returns no fix or fails.
     */
    var cachedLocation: Location? = null
    /**
     * Zero means no idle period is being timed; otherwise it holds the backdated start of the
     * current idle stretch in epoch millis.
     */
    var millisInitialIdlePosition: Long = 0

    /**
     * With no argument it converts the stored fix, and returns null until onSuccess has stored
     * one; only latitude and longitude are kept.
     */
    fun getCachedLocation(loc: Location? = cachedLocation): GeographicCoordinate2D? {
        return loc?.let {
            GeographicCoordinate2D(it.latitude, it.longitude)
        }
    }

    /**
     * Each subscription is one poll: every branch below leads to one onNext followed by
     * onComplete, either directly or from the request callbacks, and that completion is what
     * repeatWhen waits for before scheduling the next poll.
     */
    fun observeLocation(): Observable<Boolean> =
        BehaviorSubject
            .create<Boolean> { emitter ->
                locationEngine.getLastLocation(
                    object : LocationEngineCallback<LocationEngineResult> {
                        override fun onSuccess(result: LocationEngineResult) {
                            // When the engine has no fix, the cached one is reused, so it compares
                            // equal to itself and takes the idle path.
                            val lastLocation = result.lastLocation ?: cachedLocation
                            if (lastLocation != null) {
                                // Idle means latitude and longitude are exactly equal to the
                                // previous fix; any change, however small, ends the idle stretch.
                                if (isIdleLocation(cachedLocation, lastLocation)) {
                                    // The first idle cycle only starts the timer and sends
                                    // nothing.
                                    if (millisInitialIdlePosition == 0L) {
                                        // Backdate the start of the idle period by one polling interval (5.5 seconds)
                                        millisInitialIdlePosition = System.currentTimeMillis() - LOCATION_INTERVAL_MILLIS
                                        skipLocationUpdate(emitter)
                                    } else {
                                        // Send again cached location if elapsed time between initial cached idle location and actual location is higher than 20 seconds
                                        if ((System.currentTimeMillis() - millisInitialIdlePosition) > MILLIS_MAX_LOCATION_UPDATE_PAUSE) {
                                            millisInitialIdlePosition = 0
                                            updateLocation(emitter, lastLocation)
                                        } else {
                                            skipLocationUpdate(emitter)
                                        }
                                    }
                                } else {
                                    // Any movement clears the idle timer and always sends.
                                    millisInitialIdlePosition = 0
                                    updateLocation(emitter, lastLocation)
                                }
                                // Stored after the decision so the next cycle compares against
                                // this fix.
                                cachedLocation = lastLocation
                            } else {
                                // No fix from the engine and none cached, so there is nothing to
                                // send and only the current state is reported.
                                emitter.onNext(isConnected)
                                emitter.onComplete()
                            }
                        }

                        override fun onFailure(exception: Exception) {
                            Timber.e("Error: $exception")
                            // If nothing is cached, updateLocation just re-emits isConnected
                            // without a request.
                            val lastLocation = cachedLocation
                            updateLocation(emitter, lastLocation)
                        }
                    }
                )
            }
            .repeatWhen { it.delay(LOCATION_INTERVAL_MILLIS, TimeUnit.MILLISECONDS, schedulerProvider.io()) }
            .retryWhen {
                // Each upstream error becomes a timer of one interval, so the chain resubscribes
                // instead of terminating.
                it.flatMap {
                    Observable.timer(
                        LOCATION_INTERVAL_MILLIS,
                        TimeUnit.MILLISECONDS,
                        schedulerProvider.io()
                    )
                }
            }

    /**
     * Completing without a network call lets repeatWhen schedule the next poll.
     */
    private fun skipLocationUpdate(emitter: ObservableEmitter<Boolean>) {
        emitter.onNext(isConnected)
        emitter.onComplete()
    }

    /**
     * Uses exact double equality; a null cached fix is never idle, so the first fix is always
     * sent.
     */
    private fun isIdleLocation(cachedLocation: Location?, location: Location) =
        cachedLocation != null && cachedLocation.latitude == location.latitude && cachedLocation.longitude == location.longitude

    fun updateLocation(
        emitter: ObservableEmitter<Boolean>,
        location: Location?
    ) {
        // Local copies of the mutable properties let the null checks below smart-cast them.
        val username = username
        val agencyVehicle = agencyVehicle
        if (location != null && username != null && agencyVehicle != null) {
            // This build always reports through the prod location API
            if ("prod" == "prod") {
                // Holding the request in the container lets dispose() cancel it; once cancelled,
                // neither callback runs, so this cycle emits nothing and does not complete.
                compositeDisposable.addExclusive(
                    updateVehicleLocationProd(username, agencyVehicle, location)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.io())
                        .subscribe(
                            {
                                // Only status codes 400 and 401 mark the service as disconnected;
                                // for example, a response with 500 still sets isConnected to true.
                                isConnected = !(it.statusCode == 400 || it.statusCode == 401)
                                emitter.onNext(isConnected)
                                emitter.onComplete()
                            },
                            { _ ->
                                isConnected = false
                                // Any failure, including the error Single returned for an empty
                                // username, reports disconnected.
                                emitter.onNext(isConnected)
                                emitter.onComplete()
                            }
                        )
                )
            } else {
                compositeDisposable.addExclusive(
                    updateVehicleLocation(username, agencyVehicle, location)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.io())
                        .subscribe(
                            {
                                isConnected = true
                                emitter.onNext(isConnected)
                                emitter.onComplete()
                            },
                            { _ ->
                                isConnected = false
                                emitter.onNext(isConnected)
                                emitter.onComplete()
                            }
                        )
                )
            }
        } else {
            // Missing location, username or vehicle: no request is made, and the last flag is
            // re-emitted so the cycle still completes.
            emitter.onNext(isConnected)
            emitter.onComplete()
        }
    }

    /**
     * An empty username is rejected here, although updateLocation checks only for null.
     */
    fun updateVehicleLocation(
        username: String?,
        agencyVehicle: AgencyVehicle?,
        location: Location
    ): Completable =
        if (!username.isNullOrEmpty() && agencyVehicle != null) {
            val device = Device(
                instanceId,
                Build.MODEL,
                "Android ${Build.VERSION.SDK_INT}",
                "OnDemand, Version 1.1.0(18)"
            )


            vehicleApi.updateVehiclePosition(
                agencyName = agencyVehicle.agency.name,
                vehicleId = agencyVehicle.vehicle.vehicleId,
                request = VehiclePositionRequest(
                    Driver(username),
                    GeographicCoordinate2D(location.latitude, location.longitude),
                    location.altitude,
                    location.speed.toDouble(),
                    location.bearing.toDouble(),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) location.bearingAccuracyDegrees.toDouble() else 0.0,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) location.verticalAccuracyMeters.toDouble() else 0.0,
                    device
                )
            )
        } else {
            // Returned as an error Completable rather than thrown, so the subscriber's error
            // callback handles it.
            Completable.error(Throwable("Missing attributes for requesting location"))
        }

    /**
     * Validates like updateVehicleLocation but sends the device fields as separate arguments, with
     * null ones replaced by empty strings, and a flat request in which speed comes before
     * altitude.
     */
    fun updateVehicleLocationProd(
        username: String?,
        agencyVehicle: AgencyVehicle?,
        location: Location
    ): Single<LocationResponse> =
        if (!username.isNullOrEmpty() && agencyVehicle != null) {
            val device = Device(
                instanceId,
                Build.MODEL,
                "Android ${Build.VERSION.SDK_INT}",
                "OnDemand, Version 1.1.0(18)"
            )
            prodLocationApi.postVehiclePosition(
                "Tablet",
                device.hardwareVersion ?: "",
                device.softwareVersion ?: "",
                device.application ?: "",
                device.uuid,
                agencyVehicle.agency.name,
                agencyVehicle.vehicle.vehicleId,
                request = VehiclePositionRequestProd(
                    location.latitude,
                    location.longitude,
                    location.speed.toDouble(),
                    location.altitude,
                    location.bearing.toDouble(),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) location.bearingAccuracyDegrees.toDouble() else 0.0,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) location.verticalAccuracyMeters.toDouble() else 0.0
                )
            )
        } else {
            Single.error(Throwable("Missing attributes for requesting location"))
        }

    /**
     * A later addExclusive creates a fresh container, so updateLocation can still subscribe after
     * this call.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}
