/*
 * Describes a stop as an optional position, address text and agency address id, built from an
 * AgencyAddress, a Place or a Parcel. A present position is written as a 1 flag followed by its
 * data, and a missing one as a lone 0. The Parcel constructor reads the flag first, so both sides
 * must keep the same order.
 */
package com.ixnonia.ondemanddriver.models

import android.os.Parcel
import android.os.Parcelable

data class OnDemandStop(
    var position: GeographicCoordinate2D? = null,
    var address: String? = null,
    var agencyAddressId: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) GeographicCoordinate2D.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The address text comes from nameAndAddress() rather than the bare address.
     */
    constructor(agencyAddress: AgencyAddress) : this(
        position = agencyAddress.position,
        address = agencyAddress.nameAndAddress(),
        agencyAddressId = agencyAddress.addressId
    )

    /**
     * The place's name is dropped and only its address text is kept, and agencyAddressId stays
     * null.
     */
    constructor(place: Place) : this(
        position = place.position,
        address = place.address,
        agencyAddressId = null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null position writes only 0 and no coordinate data.
        position?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(address)
        parcel.writeString(agencyAddressId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnDemandStop> {

        override fun createFromParcel(parcel: Parcel): OnDemandStop {
            return OnDemandStop(parcel)
        }

        override fun newArray(size: Int): Array<OnDemandStop?> {
            return arrayOfNulls(size)
        }

    }

}
