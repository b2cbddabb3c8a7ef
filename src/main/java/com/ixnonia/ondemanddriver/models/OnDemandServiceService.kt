/*
 * Holds one service's settings, filled from JSON by Gson (some keys mapped to snake_case names)
 * and passed between Android components as a Parcel. writeToParcel writes the fields in
 * declaration order, each Boolean as 1 or 0 and each list as a count followed by its elements. The
 * Parcel constructor reads them back in that same order, so the two must always be changed
 * together. CREATOR hands the Parcel constructor to the framework.
 */
package com.ixnonia.ondemanddriver.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OnDemandServiceService(

    var name: String,
    var serviceId: String,
    @SerializedName("fare_required")
    var isFareRequired: Boolean,
    var farePrice: Float,
    @SerializedName("rider_restricted")
    var isRiderRestricted: Boolean,
    @SerializedName("shibboleth_restricted")
    var isShibboleth: Boolean,
    @SerializedName("managed_mode")
    var isManagedMode: Boolean,
    var maxCapacity: Int,
    var addresses: List<OnDemandLocationAddress>,
    var regions: List<OnDemandLocationRegion>,
    var driverWaitEnabled: Boolean,
    var driverWaitSeconds: Int

) : Parcelable {

    /**
     * Reads exactly what writeToParcel writes, in the same order; any non-zero int becomes true.
     * The two string reads assert non-null, so a null name or serviceId in the parcel throws here.
     * For each list it reads a count first, and a count of zero or less gives an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readFloat(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        ArrayList<OnDemandLocationAddress>().also { addresses ->
            (0 until parcel.readInt()).forEach { _ ->
                addresses.add(OnDemandLocationAddress.createFromParcel(parcel))
            }
        },
        ArrayList<OnDemandLocationRegion>().also { regions ->
            (0 until parcel.readInt()).forEach { _ ->
                regions.add(OnDemandLocationRegion.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(serviceId)
        parcel.writeInt(if (isFareRequired) 1 else 0)
        parcel.writeFloat(farePrice)
        parcel.writeInt(if (isRiderRestricted) 1 else 0)
        parcel.writeInt(if (isShibboleth) 1 else 0)
        parcel.writeInt(if (isManagedMode) 1 else 0)
        parcel.writeInt(maxCapacity)
        // The count goes first so the reader knows how many elements follow; for example, two
        // addresses write 2 and then both addresses.
        parcel.writeInt(addresses.size)
        addresses.forEach {
            // The reader rebuilds each element with OnDemandLocationAddress.createFromParcel, so
            // that class's read and write layouts must match.
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(regions.size)
        regions.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(if (driverWaitEnabled) 1 else 0)
        parcel.writeInt(driverWaitSeconds)
    }

    /**
     * Returns 0 because no field is a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable factory through a static field named CREATOR, which this named
     * companion provides.
     */
    companion object CREATOR : Parcelable.Creator<OnDemandServiceService> {
        override fun createFromParcel(parcel: Parcel): OnDemandServiceService {
            return OnDemandServiceService(parcel)
        }

        override fun newArray(size: Int): Array<OnDemandServiceService?> {
            // Gives a null-filled array of the requested size for the framework to fill.
            return arrayOfNulls(size)
        }
    }

}
