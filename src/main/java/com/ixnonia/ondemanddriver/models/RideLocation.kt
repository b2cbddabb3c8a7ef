/*
 * Pairs an address and coordinates with an optional timestamp string, parcelable between Android
 * components.
 */
package com.ixnonia.ondemanddriver.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RideLocation(
    var address: String,
    var position: GeographicCoordinate2D,
    var timestamp: String?
) : Parcelable
