package com.ixnonia.ondemanddriver.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * An object representing a monetary value, with a corresponding currency code
 *
 * @property currencyCode the type of currency returned by the server
 * @property amount the monetary value
 */
data class MonetaryValue(
        var currencyCode: String,
        @SerializedName("value") var amount: Float) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Changing this write order requires the same change in createFromParcel.
        parcel.writeString(this.currencyCode)
        parcel.writeFloat(this.amount)
    }

    companion object CREATOR : Parcelable.Creator<MonetaryValue> {
        /**
         * Reads the fields in the order writeToParcel writes them: currency code, then amount. The
         * !! throws if a null currency code was written.
         */
        override fun createFromParcel(parcel: Parcel): MonetaryValue =
                MonetaryValue(parcel.readString()!!, parcel.readFloat())

        override fun newArray(size: Int): Array<MonetaryValue?> = arrayOfNulls(size)
    }
}
