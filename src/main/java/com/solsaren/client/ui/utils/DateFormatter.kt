package com.solsaren.client.ui.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Helper for dates formatting.
 */
object DateFormatter {

    enum class FormatType(val pattern: String) {
        MONTH_WITH_DAY("LLL d"), MONTH_WITH_DAY_AND_YEAR("LLL d, yyyy"),
        HOTEL_SEARCH("yyyy-MM-dd"), DAY("d"), DAY_WITH_YEAR("d, yyyy"),
        HOTEL_SEARCH_ANALYTICS("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    }

    /**
     * Each call returns a new SimpleDateFormat, so callers never share an instance. Locale.US
     * keeps month names the same whatever the device locale.
     */
    fun getFormatter(formatType: FormatType): DateFormat = SimpleDateFormat(formatType.pattern, Locale.US)

}
