package com.ixnonia.ondemanddriver.events

/**
 * Event signalling that the user is logging out
 */
class LogoutEvent
