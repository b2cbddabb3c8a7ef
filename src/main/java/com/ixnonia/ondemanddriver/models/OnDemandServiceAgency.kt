package com.ixnonia.ondemanddriver.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Object model supporting On Demand Service data
 *
 * @property name String representation of the agency's name
 */
data class OnDemandServiceAgency(var name: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<OnDemandServiceAgency> {
        /**
         * Reads the single string written by writeToParcel. A null name throws here.
         */
        override fun createFromParcel(parcel: Parcel): OnDemandServiceAgency =
                OnDemandServiceAgency(parcel.readString()!!)

        override fun newArray(size: Int): Array<OnDemandServiceAgency?> = arrayOfNulls(size)
    }
}
