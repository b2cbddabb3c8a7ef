package com.ixnonia.ondemanddriver.ui.map_active_fragment

const val MAX_OVERVIEW_ZOOM = 22.0
const val MIN_OVERVIEW_ZOOM = 0.0
const val MAX_NAV_ZOOM = 18.0
const val MIN_NAV_ZOOM = 14.0
/**
 * 120 seconds, the two minutes in notifyRiderTwoMinutesAway.
 */
const val SECONDS_TO_ALERT_RIDER = 120
