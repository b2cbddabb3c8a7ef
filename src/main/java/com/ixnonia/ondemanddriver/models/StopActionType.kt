/*
 * Lists stop actions; each SerializedName matches its value string, so Gson's JSON form equals
 * value.
 */
package com.ixnonia.ondemanddriver.models

import com.google.gson.annotations.SerializedName

enum class StopActionType(val value: String) {
    @SerializedName("pickup") PICKUP("pickup"),
    @SerializedName("dropoff") DROPOFF("dropoff"),
    @SerializedName("noShow") NO_SHOW("noShow")
}
