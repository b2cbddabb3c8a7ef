/*
 * Carries one mutable flag marking whether the vehicle is selected.
 */
package com.ixnonia.ondemanddriver.models.local

data class VehicleSelectedRequest(var selected: Boolean)
