/*
 * Describes one stop on the vehicle's route with its position, an optional address and the rides
 * served there. The is- checks and needsWheelchair read only the first ride, while the has- checks
 * scan all rides. An empty ride list makes every check return false.
 */
package com.ixnonia.ondemanddriver.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VehicleStop(
    var position: GeographicCoordinate2D,
    var address: String?,
    var rides: List<Ride> = emptyList()
) : Parcelable {

    /**
     * A stop whose first ride is a pickup reports false here even if later rides are drop-offs.
     */
    fun isDropOff(): Boolean {
        return when {
            rides.isEmpty() -> false
            else -> rides[0].stopActionType == StopActionType.DROPOFF
        }
    }

    fun isPickup(): Boolean {
        return when {
            rides.isEmpty() -> false
            else -> rides[0].stopActionType == StopActionType.PICKUP
        }
    }

    fun hasPickup(): Boolean {
        return when {
            rides.isEmpty() -> false
            else -> {
                // Because forEach is inline, this return leaves hasPickup itself as soon as the
                // first pickup is found.
                rides.forEach { if (it.stopActionType == StopActionType.PICKUP) {
                    return true
                } }

                return false
            }
        }
    }

    fun hasDropOff(): Boolean{
        return when {
            rides.isEmpty() -> false
            else -> {
                rides.forEach { if (it.stopActionType == StopActionType.DROPOFF) {
                    return true
                } }

                return false
            }
        }
    }

    fun needsWheelchair(): Boolean {
        return when {
            rides.isEmpty() -> false
            else -> rides[0].needsWheelchair
        }
    }
}
