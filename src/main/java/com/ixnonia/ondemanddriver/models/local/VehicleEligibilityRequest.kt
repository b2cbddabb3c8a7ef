/*
 * Carries one mutable flag marking whether the vehicle is eligible.
 */
package com.ixnonia.ondemanddriver.models.local

data class VehicleEligibilityRequest(var eligible: Boolean)
