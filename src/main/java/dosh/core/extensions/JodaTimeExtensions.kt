/*
 * Time helpers measured against DateTimeProvider's current time, plus a compact hour label
 * formatter.
 */
package dosh.core.extensions

import dosh.core.utils.DateTimeProvider
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Interval
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

private val formatterHours = DateTimeFormat.forPattern("ha")
private val formatterHoursMinutes = DateTimeFormat.forPattern("h:mma")

/**
 * Drops the minutes when they are zero, so 9:00 prints as 9am and 9:30 as 9:30am; spaced "a.
 * m."/"p. m." markers become am/pm, and the result is lowercased.
 */
fun DateTime.hoursOfDayMinimal(zone: DateTimeZone = DateTimeZone.getDefault()): String =
    (if (minuteOfHour().get() > 0) formatterHoursMinutes else formatterHours)
        .print(this.toDateTime(zone))
        .replace("a. m.", "am")
        .replace("p. m.", "pm")
        .lowercase(Locale.getDefault())

fun DateTime.isAfterToday() = toLocalDate().isAfter(DateTimeProvider.currentDateTime.toLocalDate())

/**
 * Clamps to zero once the end has passed, so callers never get a negative countdown; timeToStart
 * does the same for the start.
 */
fun Interval.timeToEnd(): Long {
    val timeDiff = endMillis - DateTimeProvider.currentDateTime.millis
    return if (timeDiff < 0) 0 else timeDiff
}

fun Interval.timeToStart(): Long {
    val timeDiff = startMillis - DateTimeProvider.currentDateTime.millis
    return if (timeDiff < 0) 0 else timeDiff
}
