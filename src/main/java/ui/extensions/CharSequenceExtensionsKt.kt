package ui.extensions

import kotlin.ranges.IntRange

/**
 * Returns true if this range is applicable to the character of this string, false otherwise.
 * @return true if the start is non-negative and less than the length of the string
 * and the end is less than the length of the string and greater than the start, false otherwise
 */
fun CharSequence.isValidRange(range: IntRange): Boolean =
    (range.first in 0 until length) && (range.last < length && range.last > range.first)
