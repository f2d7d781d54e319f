/*
 * Shared regex helpers; applyOnlyDigits keeps only digits and dots, turning "$1,234.50" into
 * "1234.50".
 */
package com.solsaren.client.utils

import java.util.regex.Pattern

object RegexUtils {
    val DIGITS_ONLY_PATTERN = Regex("[^\\d.]")
    val DATE_MMYY_PATTERN: Pattern = Pattern.compile("^(\\d{2})\\/(\\d{2})$")
    val ZIPCODE_PATTERN: Pattern = Pattern.compile("(^\\d{5}$)|(^\\d{5}-\\d{4}\$)")

    fun applyOnlyDigits(text: String): String {
        return DIGITS_ONLY_PATTERN.replace(text, "")
    }
}
