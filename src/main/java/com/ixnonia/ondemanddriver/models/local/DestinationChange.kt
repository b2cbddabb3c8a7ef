package com.ixnonia.ondemanddriver.models.local

import com.ixnonia.ondemanddriver.models.VehicleStatus

enum class DestinationChange {
    NONE,
    NEW,
    CHANGED,
    REMOVED;

    companion object {
        /**
         * Neither state having a next stop yields NONE.
         */
        fun status(previous: VehicleStatus, current: VehicleStatus): DestinationChange {
            return when {
                previous.hasNextStop().not() && current.hasNextStop() -> NEW
                previous.hasNextStop() && current.hasNextStop() -> {
                    when {
                        // Checked before the pickup rule, so a same-position stop is NONE even if
                        // its pickup disappeared.
                        previous.nextStop?.position == current.nextStop?.position -> NONE
                        // The previous pickup is gone, so the next stop counts as new
                        previous.hasPickup() && current.hasPickup().not() -> NEW
                        // CHANGED is the default for when previous.hasNextStop() && current.hasNextStop()
                        else -> CHANGED
                    }
                }
                previous.hasNextStop() && current.hasNextStop().not() -> REMOVED
                else -> NONE
            }
        }
    }
}
