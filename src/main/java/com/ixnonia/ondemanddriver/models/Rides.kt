package com.ixnonia.ondemanddriver.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Holds a list of rides
 */
@Parcelize
data class Rides(
    @SerializedName("rides") var addWalkUpsRequest: List<AddWalkUpsRequest> = emptyList()
) : Parcelable
