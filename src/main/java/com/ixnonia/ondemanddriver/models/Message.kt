/*
 * Holds the push notification title and body, plus the SMS text.
 */
package com.ixnonia.ondemanddriver.models

data class Message(
        var pushTitle: String,
        var pushBody: String,
        var smsBody: String)
