package com.solsaren.client.ui.common.seekbar

/**
 * Listener used for getting changes in the range seek bar
 */
interface OnRangeSeekBarChangeListener {

    /**
     * Called when the value of range seek bar is changed
     *
     * @param minValue The new lower bound of the range
     * @param maxValue The new upper bound of the range
     */
    fun onValueChanged(minValue: Number, maxValue: Number)
}
