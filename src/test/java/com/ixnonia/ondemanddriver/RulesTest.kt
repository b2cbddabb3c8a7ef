/*
 * Checks the app's core rules directly against its services and models, without going through
 * screens. It covers when a stored login expires, how local passenger counts are laid over the
 * stored vehicle status, and what completing a stop requires. It also covers how break and
 * destination changes are classed, retrying the services fetch, and when an unmoved vehicle's
 * position is sent. JUnit makes a new instance for each test, so every test starts its own backend
 * on a free port and tearDown stops it afterwards. The ride, status and vehicle helpers build the
 * smallest models those checks need.
 */
package com.ixnonia.ondemanddriver

import android.location.Location
import com.ixnonia.ondemanddriver.api.LoginApi
import com.ixnonia.ondemanddriver.api.OnDemandApi
import com.ixnonia.ondemanddriver.api.ProdLocationApi
import com.ixnonia.ondemanddriver.api.UserApi
import com.ixnonia.ondemanddriver.api.VehicleApi
import com.ixnonia.ondemanddriver.database.records.local.UpdatePassengerCount
import com.ixnonia.ondemanddriver.database.records.local.UpdatePassengerCount_Table
import com.ixnonia.ondemanddriver.di.module.`ApiModule_ProvideAgencyService$app_prodReleaseFactory`
import com.ixnonia.ondemanddriver.di.module.`ApiModule_ProvideIxnoniaRetrofitInterface$app_prodReleaseFactory`
import com.ixnonia.ondemanddriver.di.scheduler.TestSchedulerProvider
import com.ixnonia.ondemanddriver.models.Agency
import com.ixnonia.ondemanddriver.models.AuthToken
import com.ixnonia.ondemanddriver.models.GeographicCoordinate2D
import com.ixnonia.ondemanddriver.models.LocationResponse
import com.ixnonia.ondemanddriver.models.OnDemandServiceService
import com.ixnonia.ondemanddriver.models.Ride
import com.ixnonia.ondemanddriver.models.RideLocation
import com.ixnonia.ondemanddriver.models.Rider
import com.ixnonia.ondemanddriver.models.StopActionType
import com.ixnonia.ondemanddriver.models.Vehicle
import com.ixnonia.ondemanddriver.models.VehiclePositionRequestProd
import com.ixnonia.ondemanddriver.models.VehicleStatus
import com.ixnonia.ondemanddriver.models.VehicleStop
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.models.local.AgencyVehicleState
import com.ixnonia.ondemanddriver.models.local.BreakChange
import com.ixnonia.ondemanddriver.models.local.DestinationChange
import com.ixnonia.ondemanddriver.rx.SmartCompositeDisposable
import com.ixnonia.ondemanddriver.services.LocationService
import com.ixnonia.ondemanddriver.services.UserService
import com.ixnonia.ondemanddriver.sources.OnDemandServicesSource
import com.ixnonia.ondemanddriver.utils.DateTimeUtil
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineResult
import com.raizlabs.android.dbflow.sql.language.SQLite
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/** The rules the jobs rest on, through the app's own services and models. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    /**
     * startBackend also points the gateway.url and dispatch.url system properties at this server,
     * so Retrofit instances built afterwards in the test reach it.
     */
    private val backend = TestSupport.startBackend()
    /**
     * Wraps the application's onDemandPref preferences; auth and vehicle status saved through it
     * are what the services under test read back.
     */
    private val prefs = TestSupport.prefs()

    @After
    fun tearDown() = TestSupport.tearDown()

    /**
     * Every ride built here has one rider at 1 Station Plaza, and only id, stop type and latitude
     * vary. Two rides with the default latitude share a position, while latitude 40.1 moves the
     * stop.
     */
    private fun ride(id: String, type: StopActionType = StopActionType.PICKUP, latitude: Double = 40.0) =
        Ride(id, type, Rider("A", "B"), 1, RideLocation("1 Station Plaza", GeographicCoordinate2D(latitude, -75.0), null),
            null, null, null, false, "metro-flex")

    /**
     * A given ride becomes the next stop's only ride, at that ride's position and address. onBoard
     * fills the second argument, which the passenger-count test reads back as futureDropoffs.
     */
    private fun status(eligible: Boolean, next: Ride? = null, onBoard: List<Ride> = emptyList()) =
        VehicleStatus(next?.let { VehicleStop(it.rideLocation.position, it.rideLocation.address, listOf(it)) }, onBoard, eligible)

    /**
     * A paused vehicle metro-12 of agency metro, shared by the stop-completion and location tests.
     */
    private val vehicle = AgencyVehicle(Agency("metro", "Metro", "Metro On Demand"),
        Vehicle("Van 12", true, true, "metro-12", null), AgencyVehicleState.PAUSED)

    @Test
    fun aStoredLoginIsValidOnlyUntilItExpires() {
        val retrofit = Retrofit.Builder().baseUrl(backend.url()).build()
        val users = UserService(prefs, retrofit.create(LoginApi::class.java), retrofit.create(UserApi::class.java), DateTimeUtil())
        // Nothing is saved yet, so there is no token to be valid.
        assertFalse(users.isValidToken())
        // An expiry long past is refused even though a token is stored.
        prefs.saveAuth(AuthToken("t", "2001-01-01T00:00:00Z"))
        assertFalse(users.isValidToken())
        // A future expiry written with milliseconds and a +02:00 offset must still parse and count
        // as valid.
        prefs.saveAuth(AuthToken("t", "2099-01-01T00:00:00.000+02:00"))
        assertTrue(users.isValidToken())
    }

    @Test
    fun localPassengerCountsAreLaidOverStoredRides() {
        // ride-101 is the next stop's ride and ride-102 a future drop-off; both start with the
        // passenger count 1 that ride() gives.
        prefs.saveVehicleStatus(status(true, ride("ride-101"), listOf(ride("ride-102", StopActionType.DROPOFF))))
        UpdatePassengerCount("ride-101", 3).save()
        UpdatePassengerCount("ride-102", 4).save()
        // Saving ride-101 again with 2 after 3 means the later count wins: the read below expects
        // 2, not 3.
        UpdatePassengerCount("ride-101", 2).save()
        // The stored status comes back with each ride's count replaced by its local one, for the
        // next stop and the future drop-offs alike.
        val stored = prefs.getVehicleStatus()
        assertEquals(2, stored.nextStop!!.rides[0].passengerCount)
        assertEquals(4, stored.futureDropoffs[0].passengerCount)
    }

    @Test
    fun completingAStopNeedsALocationAndEndsTheDropOffsLocalCounts() {
        // The provider takes prefs, and the token is saved only after this Retrofit is built, so
        // the later calls depend on it reading the stored auth when each request is sent.
        val retrofit = `ApiModule_ProvideIxnoniaRetrofitInterface$app_prodReleaseFactory`.`provideIxnoniaRetrofitInterface$app_prodRelease`(prefs)
        val service = `ApiModule_ProvideAgencyService$app_prodReleaseFactory`.`provideAgencyService$app_prodRelease`(
            retrofit.create(com.ixnonia.ondemanddriver.api.AgencyApi::class.java), retrofit.create(VehicleApi::class.java),
            retrofit.create(com.ixnonia.ondemanddriver.api.OnDemandApi::class.java), prefs)
        // No token is stored yet, so a backend reply would be about authentication; getting No
        // Location shows the location check comes first.
        service.postCompleteStop(null, vehicle, listOf(ride("ride-101"))).test().assertError { it.message == "No Location" }

        // Logs in with the test credentials and stores the returned token and its expiry.
        val token = retrofit.create(LoginApi::class.java).fetchAuthToken(com.ixnonia.ondemanddriver.models.LoginRequest(TestSupport.EMAIL, TestSupport.PASSWORD)).blockingGet()
        prefs.saveAuth(token)
        // The backend assigns waiting rides only when an eligible vehicle's status is fetched, and
        // it rejects completing a ride not assigned to the vehicle. Both calls must therefore come
        // before the stops below.
        service.postVehicleCanReceiveRides(vehicle, com.ixnonia.ondemanddriver.models.local.VehicleEligibilityRequest(true)).blockingAwait()
        service.getVehicleStatusUpdatesDelay(vehicle).blockingFirst()
        val here = GeographicCoordinate2D(40.0, -75.0)
        // A pickup completion puts ride-101 on board.
        service.postCompleteStop(here, vehicle, listOf(ride("ride-101"))).blockingAwait()
        // A local count saved after the pickup, which the drop-off below must remove.
        UpdatePassengerCount("ride-101", 2).save()
        // The same ride completed as a drop-off; the backend records the stop type as the ride's
        // done value.
        service.postCompleteStop(here, vehicle, listOf(ride("ride-101", StopActionType.DROPOFF))).blockingAwait()
        assertEquals("dropoff", backend.ride("ride-101")["done"].asString)
        // No local count row may outlive the ride's drop-off.
        assertNull(SQLite.select().from(UpdatePassengerCount::class.java).where(UpdatePassengerCount_Table.rideId.eq("ride-101")).querySingle())
    }

    @Test
    fun breaksAndDestinationsChangeAsTheCuesNeed() {
        val pickup = ride("r1")
        // Eligibility going from false to true ends a break, and true to false starts one.
        assertEquals(BreakChange.ENDED, BreakChange.status(status(false), status(true)))
        assertEquals(BreakChange.STARTED, BreakChange.status(status(true), status(false)))
        // Paused with riders still on board is no break.
        assertEquals(BreakChange.NONE, BreakChange.status(status(true), status(false, onBoard = listOf(pickup))))
        // No next stop before and one after counts as NEW.
        assertEquals(DestinationChange.NEW, DestinationChange.status(status(true), status(true, pickup)))
        // A different ride at the same position with the same stop type is no change.
        assertEquals(DestinationChange.NONE, DestinationChange.status(status(true, pickup), status(true, ride("r2"))))
        // Moving the pickup to latitude 40.1 makes it CHANGED.
        assertEquals(DestinationChange.CHANGED, DestinationChange.status(status(true, pickup), status(true, ride("r2", latitude = 40.1))))
        // A drop-off replacing a pickup counts as NEW rather than CHANGED, even though its
        // position also moved.
        assertEquals(DestinationChange.NEW, DestinationChange.status(status(true, pickup), status(true, ride("r2", StopActionType.DROPOFF, 40.1))))
        // Losing the next stop is REMOVED.
        assertEquals(DestinationChange.REMOVED, DestinationChange.status(status(true, pickup), status(true)))
        // A next stop without rides is no new pickup to flash.
        assertFalse(VehicleStatus(VehicleStop(GeographicCoordinate2D(40.0, -75.0), "1 Station Plaza", emptyList()), eligible = true).isInitialRiderPickup())
    }

    @Test
    fun servicesAreFetchedAgainUntilAFetchGivesThem() {
        var fetches = 0
        // A dynamic proxy answers every OnDemandApi method. The first call fails with an
        // IOException, and later calls give an empty array of services.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OnDemandApi::class.java)) { _, _, _ ->
            if (fetches++ == 0) Observable.error<Any>(java.io.IOException("offline")) else Observable.just(arrayOf<OnDemandServiceService>())
        } as OnDemandApi
        val source = OnDemandServicesSource(api)
        // The failed first fetch emits nothing to this subscriber.
        val waiting = source.onDemandServices("metro").test()
        waiting.assertNoValues()
        // Asking again runs the second fetch, and its result, even an empty one, reaches the
        // subscriber still waiting from the first call.
        source.onDemandServices("metro")
        waiting.assertValueCount(1)
    }

    @Test
    fun anUnmovedVehicleSkipsPingsUntilItHasBeenIdleTwentySeconds() {
        // Virtual time: nothing scheduled on it runs until triggerActions or advanceTimeBy.
        val scheduler = TestScheduler()
        var pings = 0
        // Kept in a var because the engine proxy reads it on every call, so reassigning it later
        // moves the vehicle.
        var fix = Location("gps").apply { latitude = 40.0; longitude = -75.0 }
        // Every getLastLocation call hands the current fix to the callback at once. All other
        // engine methods do nothing and return null.
        val engine = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocationEngine::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            if (method.name == "getLastLocation") (args[0] as LocationEngineCallback<LocationEngineResult>).onSuccess(LocationEngineResult.create(fix))
            null
        } as LocationEngine
        // Counts each position post and always answers status 200.
        val positions = object : ProdLocationApi {
            override fun postVehiclePosition(aspectRatio: String, hardwareVersion: String, softwareVersion: String, application: String,
                                             deviceId: String, agencyName: String, vehicleId: String, request: VehiclePositionRequestProd) =
                Single.just(LocationResponse(200)).also { pings++ }
        }
        // Built with the test scheduler, so the service's periodic work runs only as the test
        // advances virtual time.
        val service = LocationService(SmartCompositeDisposable(), Retrofit.Builder().baseUrl(backend.url()).build().create(VehicleApi::class.java),
            positions, engine, "dana.driver", vehicle, "device", TestSchedulerProvider(scheduler))
        // One cycle is 5,500 ms of virtual time; each check below expects at most one new ping per
        // cycle.
        val cycle = { scheduler.advanceTimeBy(5_500, TimeUnit.MILLISECONDS) }

        service.observeLocation().subscribe()
        // Subscribing and running the actions due now sends the first position at once.
        scheduler.triggerActions()
        assertEquals(1, pings)
        // Two cycles, 11 s, with the same fix add no ping because the vehicle has been idle for
        // less than 20 s.
        cycle(); cycle()
        assertEquals(1, pings)
        // Moves the idle start back 20,001 ms, so the 20 s idle limit has passed without waiting.
        // The next cycle then pings even though the fix is unchanged.
        service.millisInitialIdlePosition -= 20_001
        cycle()
        assertEquals(2, pings)
        // A move of 0.001 degrees of latitude, about 111 m, pings on the very next cycle.
        fix = Location("gps").apply { latitude = 40.001; longitude = -75.0 }
        cycle()
        assertEquals(3, pings)
    }
}
