package util.ranges

import kotlin.ranges.IntRange

/**
 * Ensures that this value is not less than the specified [minimumValue].
 *
 * @return this value if it's greater than or equal to the [minimumValue] or the [minimumValue] otherwise.
 */
fun coerceAtLeastInt(value: Int, minimumValue: Int): Int {
    // Delegates to RangeCoercions, e.g. coerceAtLeastInt(3, 5) returns 5.
    return RangeCoercions.coerceAtLeastInt(value, minimumValue)
}

/**
 * Ensures that this value is not less than the specified [minimumValue].
 *
 * @return this value if it's greater than or equal to the [minimumValue] or the [minimumValue] otherwise.
 */
fun coerceAtLeastLong(value: Long, minimumValue: Long): Long {
    return RangeCoercions.coerceAtLeastLong(value, minimumValue)
}

/**
 * Ensures that this value is not greater than the specified [maximumValue].
 *
 * @return this value if it's less than or equal to the [maximumValue] or the [maximumValue] otherwise.
 */
fun coerceAtMostDouble(value: Double, maximumValue: Double): Double {
    // Delegates to RangeCoercions; a NaN value comes back unchanged.
    return RangeCoercions.coerceAtMostDouble(value, maximumValue)
}

/**
 * Ensures that this value is not greater than the specified [maximumValue].
 *
 * @return this value if it's less than or equal to the [maximumValue] or the [maximumValue] otherwise.
 */
fun coerceAtMostInt(value: Int, maximumValue: Int): Int {
    return RangeCoercions.coerceAtMostInt(value, maximumValue)
}

/**
 * Ensures that this value is not greater than the specified [maximumValue].
 *
 * @return this value if it's less than or equal to the [maximumValue] or the [maximumValue] otherwise.
 */
fun coerceAtMostLong(value: Long, maximumValue: Long): Long {
    return RangeCoercions.coerceAtMostLong(value, maximumValue)
}

/**
 * Ensures that this value lies in the specified range [minimumValue]..[maximumValue].
 *
 * @return this value if it's in the range, or `minimumValue` if this value is less than `minimumValue`,
 * or `maximumValue` if this value is greater than `maximumValue`.
 */
fun coerceInRange(value: Int, minimumValue: Int, maximumValue: Int): Int {
    // Delegates to RangeCoercions and throws when minimumValue exceeds maximumValue, e.g.
    // coerceInRange(7, 0, 5) returns 5.
    return RangeCoercions.coerceInRange(value, minimumValue, maximumValue)
}

/**
 * Returns a progression from this value down to the specified [to] value with the step -1.
 */
fun downToRange(value: Int, to: Int): IntProgression {
    // Delegates to RangeCoercions; both ends are included.
    return RangeCoercions.downToRange(value, to)
}

/**
 * Returns a progression that goes over the same range in the same direction with the given step.
 */
fun stepRange(range: IntProgression, step: Int): IntProgression {
    // Delegates to RangeCoercions; a step of zero or below is rejected.
    return RangeCoercions.stepRange(range, step)
}

/**
 * Returns a range from this value up to but excluding the specified [to] value.
 */
fun untilRange(value: Int, to: Int): IntRange {
    // Delegates to RangeCoercions; untilRange(5, 5) is empty.
    return RangeCoercions.untilRange(value, to)
}
