/*
 * Formats dates as US-style month/day/year text, either from an ISO 8601 string with a literal Z
 * or from Joda values in the default locale.
 */
package dosh.core.utils

import android.content.Context
import android.os.Build

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.LocalDateTime

object StringUtils {
    private const val TAG = "StringUtils"
    private const val US_DATE_PATTERN_SHORT = "MM/dd/yy"
    private const val US_DATE_PATTERN = "MM/dd/yyyy"

    /**
     * Formatting ISO 8601 dates to MM/dd/yy form.
     */
    fun formatDate(input: String?, context: Context): String {
        if (input.isNullOrEmpty()) {
            return ""
        }

        // The parsing locale is the first locale configured on the context's resources.
        val format = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                context.resources.configuration.locales[0]
            )
        } else {
            // Before N, the configuration holds a single locale.
            @Suppress("DEPRECATION")
            SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                context.resources.configuration.locale
            )
        }

        val resultDate = try {
            val date = format.parse(input)
            // The same formatter is reused, so after parsing its pattern switches and
            // "2021-03-04T10:00:00.000Z" prints as "03/04/21".
            format.applyPattern(US_DATE_PATTERN_SHORT)
            date?.let { format.format(it) }
        } catch (e: ParseException) {
            // Malformed input throws IllegalStateException carrying the parse message, while null
            // or empty input has already returned an empty string.
            error(e.message ?: "")
        }

        return resultDate ?: ""
    }

    fun formatDate(dateTime: DateTime): String {
        // Prints four-digit years, unlike the two-digit years of the String overload.
        return dateTime.toString(US_DATE_PATTERN, Locale.getDefault())
    }

    fun formatDate(dateTime: LocalDateTime): String {
        return dateTime.toString(US_DATE_PATTERN, Locale.getDefault())
    }
}
