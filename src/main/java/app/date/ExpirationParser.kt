package app.date

import org.joda.time.DateTime

/**
 * Reads the ISO-8601 timestamps the server sends for expirations and time ranges, keeping the
 * offset they carry. Text of any other shape throws IllegalArgumentException.
 */
class ExpirationParser : DateParser {
    override fun parse(date: String): DateTime = DateTime.parse(date)
}
