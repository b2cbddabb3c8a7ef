/*
 * Groups a driver, a coordinate, motion and accuracy readings, and an optional device into one
 * position record.
 */
package com.ixnonia.ondemanddriver.models

data class VehiclePositionRequest (
    var driver: Driver,
    var position: GeographicCoordinate2D,
    var altitude: Double,
    var speed: Double,
    var heading: Double,
    var horizontalAccuracy: Double,
    var verticalAccuracy: Double,
    var device: Device?
)
