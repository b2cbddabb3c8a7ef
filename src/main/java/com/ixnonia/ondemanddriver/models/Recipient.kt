/*
 * Wraps one ride id, so instances compare equal by rideId alone.
 */
package com.ixnonia.ondemanddriver.models

data class Recipient(var rideId: String)
