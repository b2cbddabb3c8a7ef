/*
 * Tracks walk-up ride responses that are still pending and reconciles them with vehicle status.
 * update appends another result's responses after the current ones. allowUpdate removes each
 * response whose rideId matches a next-stop ride or a future dropoff, stores what is left, and
 * returns true once none remain.
 */
package com.ixnonia.ondemanddriver.models.local

import android.os.Parcelable
import com.ixnonia.ondemanddriver.models.AddWalkUpsResponse
import com.ixnonia.ondemanddriver.models.VehicleStatus
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddWalkUpResult(var results: List<AddWalkUpsResponse>) : Parcelable {
    /**
     * Excluded from parcelling, so a restored instance has this null and reports no partial error.
     */
    @IgnoredOnParcel
    var partialWalkUpsError: PartialWalkUpsError? = null

    val isPartialError: Boolean
        get() {
            return partialWalkUpsError != null
        }

    fun update(walkUpResult: AddWalkUpResult) {
        val updatedResults = mutableListOf<AddWalkUpsResponse>()
        updatedResults.addAll(results)
        updatedResults.addAll(walkUpResult.results)
        results = updatedResults
    }

    fun allowUpdate(vehicleStatus: VehicleStatus): Boolean {
        // An empty list allows the update at once and leaves results untouched.
        if (results.isEmpty()) {
            return true
        } else {
            val ridesLeft = results.toMutableList()

            // Check the vehicle's next stop's rides
            vehicleStatus.nextStop?.rides?.let { rides ->
                if (rides.isNotEmpty()) {
                    rides.forEach { ride ->
                        ridesLeft.removeAll { walkUpResult ->
                            walkUpResult.rideId == ride.rideId
                        }
                    }
                }
            }

            // Check the vehicle's future dropoffs
            vehicleStatus.futureDropoffs.let { dropoffs ->
                if (dropoffs.isNotEmpty()) {
                    dropoffs.forEach { ride ->
                        ridesLeft.removeAll { walkUpResult ->
                            walkUpResult.rideId == ride.rideId
                        }
                    }
                }
            }

            // Now that we have an updated copy of pending walkups, save them
            results = ridesLeft
            // Example: with A and B pending, a next stop holding A and no dropoffs, results
            // becomes [B] and this returns false.
            return ridesLeft.isEmpty()
        }
    }
}
