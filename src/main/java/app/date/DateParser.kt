package app.date

import org.joda.time.DateTime

/** Reads a date the server sent as text. */
interface DateParser {
    fun parse(date: String): DateTime
}
