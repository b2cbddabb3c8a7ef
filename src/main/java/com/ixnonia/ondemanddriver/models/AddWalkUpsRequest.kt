/*
 * Holds a walk-up ride request (pickup and dropoff stops, service and vehicle ids, passenger
 * count, rider, source and wheelchair flag) that Gson serializes under the annotated names and
 * that is passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. The stops and the rider are
 * written inline by their own writeToParcel and read back with their creators. maxCapacity is
 * @Transient, so Gson leaves it out of JSON, yet it still travels in the parcel.
 */
package com.ixnonia.ondemanddriver.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class AddWalkUpsRequest(
    @SerializedName("pickup")
    var pickUp: OnDemandStop,
    @SerializedName("dropoff")
    var dropOff: OnDemandStop,
    var serviceId: String,
    var vehicleId: String,
    @SerializedName("capacity")
    var passengerCount: Int = 1,
    var rider: Rider = Rider("Walk-up", "Rider", ""),
    var source: String = "driver",
    var wheelchair: Boolean = false,
    @Transient
    var maxCapacity: Int = 100
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<AddWalkUpsRequest> {
                override fun createFromParcel(source: Parcel): AddWalkUpsRequest =
                    AddWalkUpsRequest(
                        OnDemandStop.CREATOR.createFromParcel(source),
                        OnDemandStop.CREATOR.createFromParcel(source),
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt(),
                        parcelableCreator<Rider>().createFromParcel(source),
                        source.readString()!!,
                        source.readInt() != 0,
                        source.readInt()
                    )
                override fun newArray(size: Int): Array<AddWalkUpsRequest?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        pickUp.writeToParcel(parcel, 0)
        dropOff.writeToParcel(parcel, 0)
        parcel.writeString(serviceId)
        parcel.writeString(vehicleId)
        parcel.writeInt(passengerCount)
        rider.writeToParcel(parcel, 0)
        parcel.writeString(source)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (wheelchair) 1 else 0)
        parcel.writeInt(maxCapacity)
    }
}
