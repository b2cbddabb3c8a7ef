/*
 * Pairs a paid flag with a MonetaryValue cost and writes both, one after the other, into a single
 * Parcel.
 */
package com.ixnonia.ondemanddriver.models

import android.os.Parcel
import android.os.Parcelable

data class Fare(
        var paid: Boolean,
        var cost: MonetaryValue
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // paid is stored as an int, 1 for true and 0 for false, and the reader maps any non-zero
        // value back to true.
        parcel.writeInt(if (paid) 1 else 0)
        // cost is written inline right after the flag, so createFromParcel must read the int first
        // and then hand the same parcel to MonetaryValue's creator.
        cost.writeToParcel(parcel, 0)
    }

    class Creator : Parcelable.Creator<Fare> {
        override fun createFromParcel(parcel: Parcel): Fare {
            return Fare(
                    paid = parcel.readInt() != 0,
                    cost = MonetaryValue.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Fare?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Fare> = Creator()
    }
}
