/*
 * Classifies the break transition between two vehicle status snapshots by comparing isOnBreak.
 * Going from off to on gives STARTED, from on to off gives ENDED, and an unchanged break state
 * gives NONE.
 */
package com.ixnonia.ondemanddriver.models.local

import com.ixnonia.ondemanddriver.models.VehicleStatus

enum class BreakChange {
    NONE,
    STARTED,
    ENDED;

    companion object {
        fun status(previous: VehicleStatus, current: VehicleStatus): BreakChange {
            return when {
                previous.isOnBreak() && !current.isOnBreak() -> ENDED
                !previous.isOnBreak() && current.isOnBreak() -> STARTED
                else -> NONE
            }
        }
    }
}
