/*
 * Notification kinds, each carrying its string form in the value property.
 */
package com.ixnonia.ondemanddriver.models.local

enum class NotificationType(val value: String) {
    VEHICLE_NEARBY("vehicle_nearby"),
    VEHICLE_ARRIVED("vehicle_arrived")
}
