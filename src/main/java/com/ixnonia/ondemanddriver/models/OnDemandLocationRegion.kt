package com.ixnonia.ondemanddriver.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Nested data object representing a `region` shape.
 *
 * @property id subregion id within the service area
 * @property isPickup boolean describing if this region is valid for passenger pickup
 * @property isDropoff boolean describing if this region is valid for passenger dropoff
 */
data class OnDemandLocationRegion(
        @SerializedName("region_id") var id: String,
        @SerializedName("pickup") var isPickup: Boolean,
        @SerializedName("dropoff") var isDropoff: Boolean) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id makes createFromParcel throw at the !!.
        parcel.writeString(this.id)
        // Flags are stored as ints, 1 or 0, in pickup-then-dropoff order.
        parcel.writeInt(if (this.isPickup) 1 else 0)
        parcel.writeInt(if (this.isDropoff) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<OnDemandLocationRegion> {
        /**
         * Must read id, pickup, dropoff in the order written. Any non-zero int reads as true.
         */
        override fun createFromParcel(parcel: Parcel): OnDemandLocationRegion =
                OnDemandLocationRegion(parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0)

        override fun newArray(size: Int): Array<OnDemandLocationRegion?> = arrayOfNulls(size)
    }
}
