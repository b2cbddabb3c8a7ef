/*
 * Carries a title and message pair across an Android Parcel. writeToParcel writes both strings,
 * and the CREATOR companion reads them back in the same order through the private constructor.
 */
package com.ixnonia.ondemanddriver.models.local

import android.os.Parcel
import android.os.Parcelable

data class PartialWalkUpsError(var title: String, var message: String) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes; the !! throws if a string in the parcel is
     * null.
     */
    private constructor(parcel: Parcel) : this(
            title = parcel.readString()!!,
            message = parcel.readString()!!)

    companion object CREATOR : Parcelable.Creator<PartialWalkUpsError> {
        override fun createFromParcel(parcel: Parcel): PartialWalkUpsError {
            return PartialWalkUpsError(parcel)
        }

        override fun newArray(size: Int): Array<PartialWalkUpsError?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
    }
}
