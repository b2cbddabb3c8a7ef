/*
 * Converts instants between Joda DateTime, java.util.Date, epoch millis and display strings. The
 * class holds only two fixed patterns, so its methods share no state.
 */
package com.ixnonia.ondemanddriver.utils

import java.util.Date

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class DateTimeUtil {

    private val shortPattern = "h:mm a"
    private val apiPattern = "yyyy-MM-dd HH:mm:ss"

    fun nowUTC(): DateTime {
        return DateTime.now(DateTimeZone.UTC)
    }

    fun parseUTC(string: String) : DateTime {
        // An ISO string without an offset is read in the default zone, then shown in UTC.
        return DateTime(string).withZone(DateTimeZone.UTC)
    }

    fun parseUTCDateToShortLocal(dateUTC: Date?): String {
        val date = DateTime(dateUTC).withZone(DateTimeZone.getDefault())

        val local = date.toLocalDateTime()
        return local.toString(shortPattern)
    }

    fun parseUTCMillisToApiLocal(millis: Long): String {
        // Formats in UTC, not in the local zone: 0 gives 1970-01-01 00:00:00.
        val date = DateTime(millis).withZone(DateTimeZone.UTC)
        return date.toString(apiPattern)
    }
}
