/*
 * Holds an agency's three names, each defaulting to an empty string, and parcels them as three
 * strings in a fixed order.
 */
package com.ixnonia.ondemanddriver.models

import android.os.Parcel
import android.os.Parcelable

data class Agency(
        var name: String = "",
        var shortName: String = "",
        var longName: String = ""
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Agency> {
            // Reads name, shortName and longName in the order writeToParcel wrote them, and a null
            // string read back would make !! throw.
            override fun createFromParcel(parcel: Parcel): Agency = Agency(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int): Array<Agency?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(shortName)
        parcel.writeString(longName)
    }
}
