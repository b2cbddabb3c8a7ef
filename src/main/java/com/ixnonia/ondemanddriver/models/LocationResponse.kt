/*
 * Wraps a single integer status code and makes it Parcelable, so it can be passed between Android
 * components.
 */
package com.ixnonia.ondemanddriver.models

import android.os.Parcel
import android.os.Parcelable

data class LocationResponse(
        var statusCode: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The whole parcel payload is this one int, so createFromParcel rebuilds the object with
        // exactly one readInt.
        parcel.writeInt(statusCode)
    }

    class Creator : Parcelable.Creator<LocationResponse> {
        override fun createFromParcel(parcel: Parcel): LocationResponse {
            return LocationResponse(
                    statusCode = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LocationResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationResponse> = Creator()
    }
}
