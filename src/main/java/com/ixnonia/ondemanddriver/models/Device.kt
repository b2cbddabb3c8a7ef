/*
 * Carries a device uuid plus optional hardware, software and application strings, and can be
 * passed through an Android Parcel. writeToParcel writes the four strings in field order, and
 * Creator reads them back in that same order, so adding or reordering a field means changing both
 * sides together.
 */
package com.ixnonia.ondemanddriver.models

import android.os.Parcel
import android.os.Parcelable

data class Device(
        var uuid: String,
        var hardwareVersion: String?,
        var softwareVersion: String?,
        var application: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(hardwareVersion)
        parcel.writeString(softwareVersion)
        parcel.writeString(application)
    }

    class Creator : Parcelable.Creator<Device> {
        override fun createFromParcel(parcel: Parcel): Device {
            return Device(
                    uuid = parcel.readString()!!,
                    hardwareVersion = parcel.readString(),
                    softwareVersion = parcel.readString(),
                    application = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Device?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Device> = Creator()
    }
}
