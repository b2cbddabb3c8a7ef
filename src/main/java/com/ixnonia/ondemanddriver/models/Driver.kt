package com.ixnonia.ondemanddriver.models

/**
 * Identifies a driver by username alone.
 */
data class Driver(
        var username: String
)
