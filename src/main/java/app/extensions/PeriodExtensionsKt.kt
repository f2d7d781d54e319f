/*
 * Measures a Period from DateTimeProvider's current time and picks the largest whole unit left.
 * Exactly one day or one hour uses the singular string. For example, 30 hours gives standardDays 1
 * and so one_day_left, while 90 minutes gives one_hour_left. Anything under a minute, including
 * negative durations, gives the expired string.
 */
package app.extensions

import android.content.Context
import com.solsaren.client.R
import dosh.core.utils.DateTimeProvider
import org.joda.time.Duration
import org.joda.time.Period

fun Period.toDurationFromNow(): Duration = toDurationFrom(DateTimeProvider.currentDateTime)

fun Period.formatTimeLeft(context: Context): String {
    val duration = toDurationFromNow()
    return when {
        duration.standardDays > 1 -> {
            context.getString(R.string.days_left, duration.standardDays)
        }
        duration.standardDays == 1L -> {
            context.getString(R.string.one_day_left, duration.standardDays)
        }
        duration.standardHours > 1 -> {
            context.getString(R.string.hours_left, duration.standardHours)
        }
        duration.standardHours == 1L -> {
            context.getString(R.string.one_hour_left, duration.standardHours)
        }
        duration.standardMinutes > 1 -> {
            context.getString(R.string.minutes_left, duration.standardMinutes)
        }
        duration.standardMinutes == 1L -> {
            context.getString(R.string.minutes_left, duration.standardMinutes)
        }
        else -> context.resources.getString(R.string.formatted_date_time_expired)
    }
}
