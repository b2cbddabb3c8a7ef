/*
 * Holds a parcelable snapshot of the driver's vehicle and derives its state from it. Stop queries
 * delegate to VehicleStop, while the paused and break states come from the eligible flag and
 * pending drop-offs. Equality and hashing use the same four fields.
 */
package com.ixnonia.ondemanddriver.models

import android.os.Parcelable
import com.ixnonia.ondemanddriver.database.records.local.UpdatePassengerCount
import kotlinx.android.parcel.Parcelize

/**
 * This class gives the current status of the driver's vehicle, including its next stop if it has one.
 */
@Parcelize
data class VehicleStatus(
        var nextStop: VehicleStop? = null,
        var futureDropoffs: List<Ride> = emptyList(),
        var eligible: Boolean = false,
        @Transient var vehicleLocation: GeographicCoordinate2D? = null,
        @Transient var updatedPassengerCounts: ArrayList<UpdatePassengerCount> = arrayListOf()) : Parcelable {

    /**
     * True only for an eligible vehicle with no pending drop-offs whose next stop's first ride is
     * a pickup; for example, one queued drop-off makes it false.
     */
    fun isInitialRiderPickup() = nextStop?.rides?.firstOrNull()?.stopActionType == StopActionType.PICKUP && eligible && nextStop != null && futureDropoffs.isEmpty()

    fun hasNextStop(): Boolean {
        return nextStop != null
    }

    /**
     * Checks every ride of the next stop, not just the first, and is false when there is no next
     * stop.
     */
    fun hasPickup(): Boolean {
        if (nextStop != null) {
            return nextStop!!.hasPickup()
        }
        return false
    }

    fun hasDropOff(): Boolean {
        if (nextStop != null) {
            return nextStop!!.hasDropOff()
        }
        return false
    }

    fun isPaused(): Boolean {
        return !this.eligible
    }

    /**
     * A paused vehicle that still has riders to drop off counts as paused but not as on break.
     */
    fun isOnBreak(): Boolean {
        return !eligible && futureDropoffs.isEmpty()
    }

    // vehicleLocation is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VehicleStatus) {
            return false
        }
        return nextStop == other.nextStop &&
                futureDropoffs == other.futureDropoffs &&
                eligible == other.eligible &&
                updatedPassengerCounts == other.updatedPassengerCounts
    }

    /**
     * Combines the fields compared in equals using the usual factor of 31, so equal statuses hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = nextStop?.hashCode() ?: 0
        result = 31 * result + futureDropoffs.hashCode()
        result = 31 * result + eligible.hashCode()
        result = 31 * result + updatedPassengerCounts.hashCode()
        return result
    }
}
