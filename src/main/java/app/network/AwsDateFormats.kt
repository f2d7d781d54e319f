package app.network

import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Date/time formatters used when signing requests.
 */
object AwsDateFormats {
    /**
     * Timestamp format (GMT)
     */
    val timestampFormatter: DateTimeFormatter =
            DateTimeFormat.forPattern("yyyyMMdd'T'HHmmss'Z'").withZone(DateTimeZone.forID("GMT"))

    /**
     * Date-only format (GMT)
     */
    val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyyMMdd").withZone(DateTimeZone.forID("GMT"))
}
