/*
 * Carries the result of adding a walk-up ride: an optional ride id, an optional error message and
 * an integer status, parcelled field by field.
 */
package com.ixnonia.ondemanddriver.models

import android.os.Parcel
import android.os.Parcelable

data class AddWalkUpsResponse(
        var rideId: String?,
        var error: String?,
        var status: Int
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AddWalkUpsResponse> {
            override fun createFromParcel(source: Parcel): AddWalkUpsResponse = AddWalkUpsResponse(
                    source.readString(),
                    source.readString(),
                    source.readInt()
            )

            override fun newArray(size: Int): Array<AddWalkUpsResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match createFromParcel (rideId, error, then status), and because
     * writeString accepts null, both nullable strings survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rideId)
        parcel.writeString(error)
        parcel.writeInt(status)
    }
}
