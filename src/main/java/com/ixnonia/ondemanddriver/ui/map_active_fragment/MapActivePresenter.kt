/*
 * Turns vehicle state into fragment display states and sends "vehicle nearby" notifications to
 * riders. setMapData stores the vehicle and status, and subscribe renders them through
 * updateMapData. It compares the next-stop address with one saved in SharedPrefs to decide whether
 * to flash a new-ride or a destination-change screen. Rider notifications are sent at most once
 * per stop address, tracked under a separate SharedPrefs key. setMapData must precede subscribe,
 * and resources must precede any notification, because both paths dereference these values with
 * !!.
 */
package com.ixnonia.ondemanddriver.ui.map_active_fragment

import android.content.res.Resources

import com.mapbox.geojson.Point
import com.ixnonia.ondemanddriver.R
import com.ixnonia.ondemanddriver.models.Message
import com.ixnonia.ondemanddriver.models.Recipient
import com.ixnonia.ondemanddriver.models.Ride
import com.ixnonia.ondemanddriver.models.RideNotificationRequest
import com.ixnonia.ondemanddriver.models.StopActionType
import com.ixnonia.ondemanddriver.models.VehicleStatus
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.models.local.AgencyVehicleState
import com.ixnonia.ondemanddriver.models.local.NotificationType
import com.ixnonia.ondemanddriver.services.AgencyService
import com.ixnonia.ondemanddriver.utils.SharedPrefs

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

/**
 * The null defaults mirror the module's providers, so the presenter starts empty until setMapData
 * runs.
 */
class MapActivePresenter @Inject constructor(
    var view: MapActiveFragmentContract.View,
    val sharedPrefs: SharedPrefs,
    private val compositeDisposable: CompositeDisposable,
    private var agencyVehicle: AgencyVehicle? = null,
    private var agencyService: AgencyService,
    private var vehicleStatus: VehicleStatus? = null
    ) : MapActiveFragmentContract.Presenter {
    @set:Inject
    var isProcessingClick = false

    var resources: Resources? = null

    override fun setMapData(
        agencyVehicle: AgencyVehicle?,
        vehicleStatus: VehicleStatus?
    ) {
        this.agencyVehicle = agencyVehicle
        this.vehicleStatus = vehicleStatus
    }

    override fun resources(
        resources: Resources
    ) {
        this.resources = resources
    }

    override fun isDropOff(): Boolean {
        return vehicleStatus?.nextStop?.isDropOff() ?: false
    }

    override fun isPickup(): Boolean {
        return vehicleStatus?.nextStop?.isPickup() ?: false
    }

    override fun needsWheelchair(): Boolean {
        return vehicleStatus?.nextStop?.needsWheelchair() ?: false
    }

    /**
     * Point.fromLngLat takes longitude first. The !! throws NullPointerException when the status
     * or its location is absent.
     */
    override fun vehicleOrigin() = Point.fromLngLat(
        vehicleStatus()?.vehicleLocation?.longitude!!, vehicleStatus()?.vehicleLocation?.latitude!!
    )

    override fun vehicleDestination() = Point.fromLngLat(
        vehicleStatus()?.nextStop?.position?.longitude!!,
        vehicleStatus()?.nextStop?.position?.latitude!!
    )

    override fun notifyRiderTwoMinutesAway() {
        submitNotifyRider()
    }

    override fun updateMapData() {
        // Throws NullPointerException if setMapData has not supplied a non-null vehicle.
        when (agencyVehicle!!.agencyVehicleState) {
            AgencyVehicleState.ACTIVE -> {
                if (vehicleStatus != null) {
                    // Example: the saved address is "A" and the next stop is "B". A flash shows:
                    // the new-ride flash with "B" when isInitialRiderPickup is true, otherwise the
                    // destination-change screen. If both are "A", no flash shows and only the ride
                    // view refreshes.
                    val lastStopActionAddress = sharedPrefs.nextStopAddress()
                    if (lastStopActionAddress != vehicleStatus?.nextStop?.address) {
                        if (vehicleStatus?.isInitialRiderPickup() == true){
                            view.showNewRideFlashView(vehicleStatus?.nextStop?.address)
                        } else {
                            view.showDestinationChangeFlashScreen()
                        }
                    }

                    view.showNextRide()
                    view.updateNextStopAddress(vehicleStatus?.nextStop?.address)
                    // Saving the address here stops the same stop from flashing again on the next
                    // update.
                    sharedPrefs.setNextStopAddress(vehicleStatus?.nextStop?.address)
                }
            }

            AgencyVehicleState.PAUSED -> {
                view.showPausedState()
                // Saved even while paused, possibly as null, so resuming on the same stop does not
                // trigger a flash.
                sharedPrefs.setNextStopAddress(vehicleStatus?.nextStop?.address)
            }

            AgencyVehicleState.ACTIVE_AWAITING -> {
                view.showActiveAwaitingRidesState()
                sharedPrefs.setNextStopAddress(vehicleStatus?.nextStop?.address)
            }

            // Handled exactly like ACTIVE: flash on an address change, then show and record the
            // next stop.
            AgencyVehicleState.PAUSED_WITH_STOP -> {
                if (vehicleStatus != null) {
                    val lastStopActionAddress = sharedPrefs.nextStopAddress()
                    if (lastStopActionAddress != vehicleStatus?.nextStop?.address) {
                        if (vehicleStatus?.isInitialRiderPickup() == true){
                            view.showNewRideFlashView(vehicleStatus?.nextStop?.address)
                        } else {
                            view.showDestinationChangeFlashScreen()
                        }
                    }

                    view.showNextRide()
                    view.updateNextStopAddress(vehicleStatus?.nextStop?.address)
                    sharedPrefs.setNextStopAddress(vehicleStatus?.nextStop?.address)
                }
            }

            else -> {
                //NO-OP
            }
        }
    }

    override fun vehicleStatus(): VehicleStatus? {
        return vehicleStatus
    }

    override fun saveDropOffAddress() {
        // Writes the notification key, not the next-stop key, so submitNotifyRider will skip
        // notifying for this address.
        sharedPrefs.setLastNotificationAddress(vehicleStatus?.nextStop?.address)
    }

    private fun submitNotifyRider() {
        val lastNotificationStopAddress = sharedPrefs.lastNotificationStopAddress()
        val nextStopAddress = vehicleStatus?.nextStop?.address

        // Deduplicates by address. If both values are null, nothing is sent.
        if (lastNotificationStopAddress != nextStopAddress) {
            // Cancels any earlier in-flight notification request before a new one may start.
            compositeDisposable.clear()
            vehicleStatus?.nextStop?.rides?.let {
                val recipientList = pickupListByRiderId(it)

                // When the stop has only drop-offs, nothing is posted and the address is not
                // recorded, so the next call checks again.
                if (recipientList.isNotEmpty()) {
                    compositeDisposable.add(
                        agencyService.postRemoteNotification(
                            agencyVehicle!!,
                            RideNotificationRequest(
                                NotificationType.VEHICLE_NEARBY.value,
                                composeNotifyRiderDriverNearbyMessage(),
                                recipientList
                            )
                        ).observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // The address is recorded only on success. After an error, which
                                // is just logged, a later call retries.
                                sharedPrefs.setLastNotificationAddress(nextStopAddress)
                            }, {
                                Timber.e("Error: $it")
                            })
                    )
                }
            }
        }
    }

    /**
     * Keeps the rideId of each PICKUP ride in input order. Duplicates are not removed, and an
     * empty input yields an empty list.
     */
    fun pickupListByRiderId(rides: List<Ride>): ArrayList<Recipient> {
        val recipientList = ArrayList<Recipient>()

        for (ride in rides) {
            if (ride.stopActionType == StopActionType.PICKUP) {
                recipientList.add(Recipient(ride.rideId))
            }
        }
        return recipientList
    }

    fun composeNotifyRiderDriverNearbyMessage(): Message {
        // Throws if resources was never set. A null callName is formatted as the text "null".
        val title = String.format(
            resources?.getString(R.string.map_push_notification_arriving_title)!!,
            agencyVehicle?.vehicle?.callName
        )

        val message = resources?.getString(R.string.map_push_notification_arriving_message)!!

        val sms = String.format(
            resources?.getString(R.string.map_push_notification_arriving_sms)!!,
            agencyVehicle?.vehicle?.callName
        )

        return Message(title, message, sms)
    }

    /**
     * Renders whatever map data is currently stored.
     */
    override fun subscribe() {
        updateMapData()
    }

    override fun unsubscribe() {
        // clear, unlike dispose, cancels pending requests but leaves the container reusable for
        // the next subscribe.
        compositeDisposable.clear()
    }
}
