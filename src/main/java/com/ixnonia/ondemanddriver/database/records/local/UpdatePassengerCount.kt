/*
 * Keeps one DBFlow row per ride id in update_passenger_count, holding a passenger count, and lets
 * the record travel as a Parcelable. writeToParcel and the Creator must use the same field order:
 * ride id first, then count.
 */
package com.ixnonia.ondemanddriver.database.records.local

import android.os.Parcel
import android.os.Parcelable

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel
import com.ixnonia.ondemanddriver.database.AppDatabase

@Table(database = AppDatabase::class, name = "update_passenger_count")
data class UpdatePassengerCount(
    @Column
    @PrimaryKey
    var rideId: String = "",
    @Column
     var passengerCount: Int = -1,
) : BaseModel(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rideId)
        parcel.writeInt(passengerCount)
    }

    class Creator : Parcelable.Creator<UpdatePassengerCount> {

        /**
         * The !! holds for parcels made by writeToParcel, since rideId is non-null and is always
         * written as a string.
         */
        override fun createFromParcel(parcel: Parcel) = UpdatePassengerCount(
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<UpdatePassengerCount?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdatePassengerCount> = Creator()
    }
}
