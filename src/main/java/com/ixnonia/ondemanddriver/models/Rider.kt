package com.ixnonia.ondemanddriver.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * In IxnoNia's API, a "Rider" is the user that the driver is picking up / dropping off.
 */
@Parcelize
data class Rider(
    var firstName: String,
    var lastName: String,
    @SerializedName("phone") var phoneNumber: String? = null
) : Parcelable
