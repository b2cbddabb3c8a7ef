/*
 * Parcelable request payload pairing a geographic position with the StopRide entries for
 * completing a stop.
 */
package com.ixnonia.ondemanddriver.models.local

import android.os.Parcelable
import com.ixnonia.ondemanddriver.models.GeographicCoordinate2D
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompleteStopRequest(var position: GeographicCoordinate2D,
                               var stopRides: List<StopRide>) : Parcelable
