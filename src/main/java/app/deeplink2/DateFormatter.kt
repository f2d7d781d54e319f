/*
 * Returns a new US-locale SimpleDateFormat for a named pattern on each call, so callers never
 * share an instance.
 */
package app.deeplink2

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

object DateFormatter {

    enum class DatePattern(val pattern: String) {
        MONTH_WITH_DAY("LLL d"),
        MONTH_WITH_DAY_AND_YEAR("LLL d, yyyy"),
        HOTEL_SEARCH("yyyy-MM-dd"),
        HOTEL_SEARCH_DEEP_LINK("MM/dd/yyyy"),
        ACTIVITY_CONTENT_CARD_CREATION_TIME("MM/dd/yy"),
        DAY("d"),
        DAY_WITH_YEAR("d, yyyy"),
        /**
         * The quotes make T and Z literal text, so this pattern sets no time zone itself.
         */
        HOTEL_SEARCH_ANALYTICS("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    }

    fun formatDate(formatType: DatePattern): DateFormat {
        return SimpleDateFormat(formatType.pattern, Locale.US)
    }
}
