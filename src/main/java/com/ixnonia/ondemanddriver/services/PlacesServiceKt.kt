package com.ixnonia.ondemanddriver.services

/**
 * Radius in meters of the autocomplete location-bias box.
 */
const val DEFAULT_GEOGRAPHIC_DISTANCE = 4000.0
const val DEFAULT_CURRENT_DISTANCE = 500.0
