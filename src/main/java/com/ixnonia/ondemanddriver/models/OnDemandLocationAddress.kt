package com.ixnonia.ondemanddriver.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Nested data object representing an `address` shape.
 *
 * @property addressId id of an address within an On-Demand agency
 * @property isPickup instance variable describing if this address is valid for pickup
 * @property isDropoff instance variable describing if this address is valid for dropoff
 */
class OnDemandLocationAddress(
        var addressId: String,
        @SerializedName("pickup") var isPickup: Boolean,
        @SerializedName("dropoff") var isDropoff: Boolean) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.addressId)
        // Parcel has no boolean write here, so each flag is stored as an int: 1 for true, 0 for
        // false.
        parcel.writeInt(if (this.isPickup) 1 else 0)
        parcel.writeInt(if (this.isDropoff) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<OnDemandLocationAddress> {
        /**
         * Reads in write order: id, pickup, dropoff. Swapping the two int reads would swap the
         * flags without any error. Any non-zero int reads as true.
         */
        override fun createFromParcel(parcel: Parcel): OnDemandLocationAddress =
                OnDemandLocationAddress(parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0)

        override fun newArray(size: Int): Array<OnDemandLocationAddress?> = arrayOfNulls(size)
    }
}
