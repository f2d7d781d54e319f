/*
 * Holds shared patterns for card dates, ZIP codes and digit filtering.
 */
package dosh.core.utils

import java.util.regex.Pattern

object RegexUtils {
    val DIGITS_ONLY_PATTERN = "[^\\d.]".toRegex()
    val DATE_MMYY_PATTERN: Pattern = Pattern.compile("^(\\d{2})\\/(\\d{2})$")
    val ZIPCODE_PATTERN: Pattern = Pattern.compile("(^\\d{5}$)|(^\\d{5}-\\d{4}$)")

    /**
     * Keeps digits and dots, so "$1,234.50" becomes "1234.50".
     */
    fun applyOnlyDigits(text: String): String = text.replace(DIGITS_ONLY_PATTERN, "")
}
