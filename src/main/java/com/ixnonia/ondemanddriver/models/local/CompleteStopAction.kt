/*
 * Stop completion actions, where each constant's Gson name and its value string are the same text.
 */
package com.ixnonia.ondemanddriver.models.local

import com.google.gson.annotations.SerializedName

enum class CompleteStopAction(val value: String) {
    @SerializedName("pickup") PICKUP("pickup"),
    @SerializedName("dropoff") DROPOFF("dropoff"),
    @SerializedName("no_show") NO_SHOW("no_show");
}
