/*
 * Flat position record with separate latitude and longitude, course instead of heading, and no
 * driver or device.
 */
package com.ixnonia.ondemanddriver.models

data class VehiclePositionRequestProd (
    var latitude: Double,
    var longitude: Double,
    var speed: Double,
    var altitude: Double,
    var course: Double,
    var horizontalAccuracy: Double,
    var verticalAccuracy: Double
)
