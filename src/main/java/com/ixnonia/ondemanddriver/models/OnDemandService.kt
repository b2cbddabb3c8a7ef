/*
 * Flattens an agency and service pair into one parcel by having each nested object write its own
 * fields inline, with no class name or null marker between them. Reading relies on the same fixed
 * order through each nested creator.
 */
package com.ixnonia.ondemanddriver.models

import android.os.Parcel
import android.os.Parcelable

/**
 * General container class for a nested [OnDemandServiceAgency] and [OnDemandServiceService]
 *
 * @property agency see: [OnDemandServiceAgency]
 * @property service see: [OnDemandServiceService]
 */
data class OnDemandService(
        var agency: OnDemandServiceAgency,
        var service: OnDemandServiceService) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Agency fields must come first because createFromParcel reads the agency before the
        // service.
        this.agency.writeToParcel(parcel, 0)
        this.service.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<OnDemandService> {
        /**
         * Reads in exactly the order writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): OnDemandService =
                OnDemandService(OnDemandServiceAgency.CREATOR.createFromParcel(parcel),
                        OnDemandServiceService.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<OnDemandService?> = arrayOfNulls(size)
    }
}
