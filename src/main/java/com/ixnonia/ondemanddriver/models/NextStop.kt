package com.ixnonia.ondemanddriver.models

/**
 * Enumeration for determining states of the stops during a
 * trip.
 */
enum class NextStop {
    /**
     * Declaration order sets the ordinals: NONE is 0, SOME is 1, COMPLETED is 2.
     */
    NONE,
    SOME,
    COMPLETED
}
