package com.ixnonia.ondemanddriver.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.util.Date

/**
 * In IxnoNia's API, a "Ride" represents all of the components that make up a leg of the journey
 * a rider is going to take. For example, a Ride contains the following information...
 *
 * - related rider information (name, phone number if provided)
 * - requestedStopDate: The original stop date that the rider requested ex. pickup at 4pm, dropoff at 5pm
 * - capacity: the number of riders
 * - location: information about where to pickup/dropoff
 * - fare: the fare for this particular ride
 * - service_id: the ID of the service that the ride was attached to
 */
@Parcelize
data class Ride(
    var rideId: String,
    @SerializedName("stop_type") var stopActionType: StopActionType,
    var rider: Rider,
    @SerializedName("capacity") var passengerCount: Int,
    @SerializedName("location") var rideLocation: RideLocation,
    var requestedStopDate: Date?,
    var fare: Fare?,
    var note: String?,
    @SerializedName("wheelchair") var needsWheelchair: Boolean,
    var serviceId: String
) : Parcelable {

    /**
     * Joins with one space, e.g. "Ada" and "Lovelace" give "Ada Lovelace"; an empty last name
     * leaves a trailing space.
     */
    fun fullName(): String = "${rider.firstName} ${rider.lastName}"

    /**
     * Only rideId counts, so Rides with the same ID but different fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Ride) return false

        // Rides are considered equal when their IDs match
        return rideId == other.rideId
    }

    /**
     * Must match equals; changing rideId while held in a hash set or map hides it.
     */
    override fun hashCode(): Int {
        return rideId.hashCode()
    }
}
