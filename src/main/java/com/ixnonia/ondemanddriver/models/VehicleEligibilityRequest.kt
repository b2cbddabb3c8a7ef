/*
 * Wraps a single eligible flag for a vehicle eligibility request.
 */
package com.ixnonia.ondemanddriver.models

data class VehicleEligibilityRequest (
    var eligible: Boolean
)
