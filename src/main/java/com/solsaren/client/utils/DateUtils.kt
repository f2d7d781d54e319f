package com.solsaren.client.utils

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

object DateUtils {

    private val ISO8601_DATE_FORMAT: DateTimeFormatter =
        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZoneUTC()

    /**
     * Parses an ISO8601 date format, i.e. 2016-08-23T10:21:41.616Z
     */
    fun parseDateFormat(timestamp: String): DateTime {
        // The pattern needs exactly three fractional digits and a trailing Z. Any other shape
        // makes parseDateTime throw IllegalArgumentException.
        return ISO8601_DATE_FORMAT.parseDateTime(timestamp)
    }

    /**
     * Given a payment card's expiration month & year as a date value, this returns the
     * date for the last second of the month the card expires on.
     */
    fun parseCardExpirationDate(expiration: String): DateTime? {
        val matcher = RegexUtils.DATE_MMYY_PATTERN.matcher(expiration)
        if (matcher.matches()) {
            val favSeedMonth = matcher.group(1)!!.toInt()
            // The two-digit year is prefixed with "20", so "27" becomes 2027.
            val favSeedYear = ("20" + matcher.group(2)).toInt()
            // The day is set to 1 before the month changes, so short months never see an
            // out-of-range day. For example, 02/27 gives 2027-02-01 00:00, then adding a month and
            // subtracting a second gives 2027-02-28 23:59:59.
            return DateTime()
                .withTimeAtStartOfDay()
                .withDayOfYear(1)
                .withMonthOfYear(favSeedMonth)
                .withYear(favSeedYear)
                .plusMonths(1)
                .minusSeconds(1)
        }

        // invalid card expiration
        return null
    }
}
