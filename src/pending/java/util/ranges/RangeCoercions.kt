package util.ranges

import kotlin.ranges.IntRange

internal object RangeCoercions : CaeBaseInfoProvider() {
    /**
     * Ensures that this value is not less than the specified [minimumValue].
     *
     * @return this value if it's greater than or equal to the [minimumValue] or the [minimumValue] otherwise.
     */
    fun coerceAtLeastInt(value: Int, minimumValue: Int): Int {
        return if (value < minimumValue) minimumValue else value
    }

    /**
     * Ensures that this value is not less than the specified [minimumValue].
     *
     * @return this value if it's greater than or equal to the [minimumValue] or the [minimumValue] otherwise.
     */
    fun coerceAtLeastLong(value: Long, minimumValue: Long): Long {
        return if (value < minimumValue) minimumValue else value
    }

    /**
     * Ensures that this value is not greater than the specified [maximumValue].
     *
     * @return this value if it's less than or equal to the [maximumValue] or the [maximumValue] otherwise.
     */
    fun coerceAtMostDouble(value: Double, maximumValue: Double): Double {
        // Any comparison with NaN is false, so a NaN value, or a NaN maximum, returns value
        // unchanged.
        return if (value > maximumValue) maximumValue else value
    }

    /**
     * Ensures that this value is not greater than the specified [maximumValue].
     *
     * @return this value if it's less than or equal to the [maximumValue] or the [maximumValue] otherwise.
     */
    fun coerceAtMostInt(value: Int, maximumValue: Int): Int {
        return if (value > maximumValue) maximumValue else value
    }

    /**
     * Ensures that this value is not greater than the specified [maximumValue].
     *
     * @return this value if it's less than or equal to the [maximumValue] or the [maximumValue] otherwise.
     */
    fun coerceAtMostLong(value: Long, maximumValue: Long): Long {
        return if (value > maximumValue) maximumValue else value
    }

    /**
     * Ensures that this value lies in the specified range [minimumValue]..[maximumValue].
     *
     * @return this value if it's in the range, or `minimumValue` if this value is less than `minimumValue`,
     * or `maximumValue` if this value is greater than `maximumValue`.
     */
    fun coerceInRange(value: Int, minimumValue: Int, maximumValue: Int): Int {
        // An inverted range is rejected rather than silently picking one bound, e.g.
        // coerceInRange(3, 5, 1) throws.
        if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (value < minimumValue) return minimumValue
        if (value > maximumValue) return maximumValue
        return value
    }

    /**
     * Returns a progression from this value down to the specified [to] value with the step -1.
     */
    fun downToRange(value: Int, to: Int): IntProgression {
        // downToRange(5, 2) yields 5, 4, 3, 2; downToRange(2, 5) is empty.
        return IntProgression.fromClosedRange(value, to, -1)
    }

    /**
     * Returns a progression that goes over the same range in the same direction with the given step.
     */
    fun stepRange(range: IntProgression, step: Int) : IntProgression {
        // step must be positive; the direction comes from the sign of range.step.
        checkStepIsPositive(step > 0, step)
        // The last element is recomputed for the new step: 1..10 with step 4 yields 1, 5, 9.
        return IntProgression.fromClosedRange(range.first, range.last, if (range.step > 0) step else -step)
    }

    /**
     * Returns a range from this value up to but excluding the specified [to] value.
     */
    fun untilRange(value: Int, to: Int): IntRange {
        // to - 1 would overflow at Int.MIN_VALUE, and nothing lies below it anyway, so the range
        // is empty. untilRange(0, 3) yields 0, 1, 2.
        return if (to <= Int.MIN_VALUE) IntRange.EMPTY else value..to - 1
    }
}
