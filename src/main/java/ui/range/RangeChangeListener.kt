/*
 * Callback receiving a range's new minimum and maximum as Number values.
 */
package ui.range

interface RangeChangeListener {
    fun onRangeChanged(minValue: Number, maxValue: Number)
}
