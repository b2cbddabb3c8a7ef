/*
 * Bundles an optional Ride and an optional AddWalkUpsRequest so both can cross one Android Parcel
 * together. writeToParcel and the private Parcel constructor must agree on the layout: a presence
 * int, then the ride, then a presence int, then the walk-up request. CREATOR sends every read to
 * that constructor.
 */
package com.ixnonia.ondemanddriver.models.local

import android.os.Parcel
import android.os.Parcelable
import com.ixnonia.ondemanddriver.models.AddWalkUpsRequest
import com.ixnonia.ondemanddriver.models.Ride
import kotlinx.parcelize.parcelableCreator

data class RiderLoadUnloadData(
        var ride: Ride? = null,
        var walkUpsRequest: AddWalkUpsRequest? = null
) : Parcelable {

    private constructor(parcel: Parcel) : this(
            ride = if (parcel.readInt() == 0) {
                null
            } else {
                // Ride is read through its parcelize creator, which pairs with the
                // it.writeToParcel call below.
                parcelableCreator<Ride>().createFromParcel(parcel)
            },
            walkUpsRequest = if (parcel.readInt() == 0) {
                null
            } else {
                AddWalkUpsRequest.CREATOR.createFromParcel(parcel)
            }
    )

    companion object CREATOR : Parcelable.Creator<RiderLoadUnloadData> {
        override fun createFromParcel(parcel: Parcel): RiderLoadUnloadData {
            return RiderLoadUnloadData(parcel)
        }

        override fun newArray(size: Int): Array<RiderLoadUnloadData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable field is preceded by a presence marker (1 = present, 0 = null)
        ride?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        walkUpsRequest?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }
}
