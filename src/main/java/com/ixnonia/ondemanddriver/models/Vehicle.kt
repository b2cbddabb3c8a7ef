/*
 * Describes a vehicle and makes it Parcelable: writeToParcel stores the fields in a fixed order,
 * and Creator reads them back in that same order.
 */
package com.ixnonia.ondemanddriver.models

import android.os.Parcel
import android.os.Parcelable

data class Vehicle (
    var callName: String,
    var enabled: Boolean,
    var stale: Boolean,
    var vehicleId: String,
    var deviceUuid: String?
) : Parcelable {
    /**
     * True if the vehicle is stale or its device matches the given one; two nulls also count as a
     * match.
     */
    fun available(deviceUUID: String?): Boolean {
        return stale || deviceUuid == deviceUUID
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(callName)
        writeInt(if (enabled) 1 else 0)
        writeInt(if (stale) 1 else 0)
        writeString(vehicleId)
        writeString(deviceUuid)
    }

    class Creator : Parcelable.Creator<Vehicle> {
        /**
         * Reads must follow writeToParcel's order; the !! throws if a null callName or vehicleId
         * was written.
         */
        override fun createFromParcel(parcel: Parcel) = Vehicle(
            callName = parcel.readString()!!,
            enabled = parcel.readInt() != 0,
            stale = parcel.readInt() != 0,
            vehicleId = parcel.readString()!!,
            deviceUuid = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Vehicle>(size)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, as Parcelable requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Vehicle> = Creator()
    }
}
