package com.ixnonia.ondemanddriver.models

import java.util.ArrayList

/**
 * Request body for sending a notification about a ride
 */
data class RideNotificationRequest(
    var messageType: String,
    var message: Message,
    var recipients: ArrayList<Recipient>
)
