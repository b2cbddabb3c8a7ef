/*
 * Describes how a stop on a ride was completed. Gson maps the fields to stop_type and capacity,
 * and the parcel holds the fields in a fixed order: ride id, action name, passenger count.
 */
package com.ixnonia.ondemanddriver.models.local

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StopRide(var rideId: String,
                    @SerializedName("stop_type")
                    var completeStopAction: CompleteStopAction,
                    @SerializedName("capacity")
                    var passengerCount: Int) : Parcelable {

    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            CompleteStopAction.valueOf(parcel.readString()!!),
            parcel.readInt())

    companion object CREATOR : Parcelable.Creator<StopRide> {
        override fun createFromParcel(parcel: Parcel): StopRide {
            return StopRide(parcel)
        }

        override fun newArray(size: Int): Array<StopRide?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rideId)
        parcel.writeString(completeStopAction.name)
        parcel.writeInt(passengerCount)
    }
}
