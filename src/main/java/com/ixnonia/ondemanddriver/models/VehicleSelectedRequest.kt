/*
 * Wraps a single selected flag for a vehicle selection request.
 */
package com.ixnonia.ondemanddriver.models

data class VehicleSelectedRequest (
    var selected: Boolean
)
