/*
 * Inclusive range: contains checks both ends, and start above endInclusive means empty.
 */
package util.ranges

interface ClosedRange<T : Comparable<T>> {
    val start: T
    val endInclusive: T

    operator fun contains(value: T): Boolean = value >= start && value <= endInclusive

    fun isEmpty(): Boolean = start > endInclusive
}
