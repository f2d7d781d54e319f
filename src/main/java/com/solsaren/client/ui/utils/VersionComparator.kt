/*
 * Compares version strings by their leading dotted numeric part. Like compareTo, it returns a
 * negative, zero or positive value.
 */
package com.solsaren.client.ui.utils

import java.math.BigDecimal

object VersionComparator {
    /**
     * Group 1 captures the leading run of digits and dots, so a suffix such as "-beta" is ignored.
     */
    private val NUMBER_VERSION_PATTERN = Regex("((\\d+)(\\.(\\d+))*).*")

    //it extract digited part of the string (version) until it get letter or special character
    fun compareTo(leftVersion: String, rightVersion: String): Int {
        val leftVersionResult = NUMBER_VERSION_PATTERN.matchEntire(leftVersion)
        val rightVersionResult = NUMBER_VERSION_PATTERN.matchEntire(rightVersion)

        // A string that doesn't start with a digit falls back to plain string comparison.
        if (leftVersionResult == null || rightVersionResult == null) {
            return leftVersion.compareTo(rightVersion)
        }

        val leftDotSplit = leftVersionResult.groupValues[1].split('.').toTypedArray()
        val rightDotSplit = rightVersionResult.groupValues[1].split('.').toTypedArray()

        var i = 0
        while (i < leftDotSplit.size && i < rightDotSplit.size) {
            // BigDecimal compares numerically, so "10" beats "9" and "01" equals "1".
            val compareValue = BigDecimal(leftDotSplit[i]).compareTo(BigDecimal(rightDotSplit[i]))
            if (compareValue != 0) {
                return compareValue
            }

            i++
        }

        // Leftover parts matter only when the first one is non-zero, so "1.2.0" equals "1.2" but
        // "1.2.1" is greater.
        if (leftDotSplit.size > rightDotSplit.size && BigDecimal(leftDotSplit[i]) > BigDecimal.ZERO) {
            return 1
        }

        if (leftDotSplit.size < rightDotSplit.size && BigDecimal(rightDotSplit[i]) > BigDecimal.ZERO) {
            return -1
        }

        return 0
    }
}
