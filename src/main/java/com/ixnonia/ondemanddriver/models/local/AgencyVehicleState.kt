/*
 * Lists the five states an AgencyVehicle record can carry.
 */
package com.ixnonia.ondemanddriver.models.local

enum class AgencyVehicleState {
    UNKNOWN,
    PAUSED,
    ACTIVE,
    ACTIVE_AWAITING,
    PAUSED_WITH_STOP
}
