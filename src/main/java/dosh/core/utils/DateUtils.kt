/*
 * Converts between strings and dates: card expiry in MM/YY form, ISO 8601 timestamps with
 * milliseconds and a literal Z, and birthdays stored as month and day only. Most failures give
 * null or an empty string, but parseDateFormat lets the Joda parse exception propagate.
 */
package dosh.core.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

object DateUtils {
    private val ISO8601_DATE_FORMAT = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    const val DAY_OF_BIRTH_UI_DATE_FORMAT: String = "MMMM dd"
    const val DAY_OF_BIRTH_BACKEND_DATE_FORMAT: String = "MM-dd"

    fun parseCardExpirationDate(expiration: String): DateTime? {
        val matcher = RegexUtils.DATE_MMYY_PATTERN.matcher(expiration)

        return if (!matcher.matches()) {
            null
        } else {
            val month = (matcher.group(1) ?: "null")
            val year = (matcher.group(2) ?: "null")

            // A month outside 1..12, as in "13/25", gives null, and the year is always read as
            // 20YY.
            if (month != "null" && year != "null" && Integer.parseInt(month) in 1..12) {
                // Keeps the current time of day: "12/25" sets December 2025, adding a month gives
                // January 1 2026, and stepping back one second lands on December 31.
                DateTime()
                    .withDayOfYear(1)
                    .withMonthOfYear(Integer.parseInt(month))
                    .withYear(Integer.parseInt("20$year"))
                    .plusMonths(1)
                    .minusSeconds(1)
            } else {
                null
            }
        }
    }

    fun parseDateFormat(timestamp: String): DateTime = ISO8601_DATE_FORMAT.parseDateTime(timestamp)

    fun toFormat(dateTime: DateTime): String = ISO8601_DATE_FORMAT.print(dateTime)

    fun dateToStringWithoutYear(
        pattern: String,
        date: Date?,
        locale: Locale = Locale.US
    ) = try {
        val format: DateFormat = SimpleDateFormat(pattern, locale)
        // A null date gives an empty string, as does any formatting exception.
        date?.let { format.format(it) } ?: ""
    } catch (e: Exception) {
        ""
    }

    fun dayOfBirthStringToDate(dayOfBirth: String?, locale: Locale = Locale.US): Date? {
        val dateFormat = "yyyy-MM-dd"

        // Only day and month are stored, so a leap year is used to let February 29 parse.
        val leapYear = "2020"

        return try {
            SimpleDateFormat(dateFormat, locale).parse("$leapYear-$dayOfBirth")
        } catch (e: Exception) {
            null
        }
    }
}
