package com.solsaren.client.ui.common.seekbar

/**
 * Listener used for getting an event when the thumbs of the range seek bar move.
 */
interface OnRangeSeekBarMoveListener {
    /**
     * Called when the thumbs of the range seek bar move
     *
     * @param leftThumbX  The x position of the left thumb
     * @param rightThumbX The x position of the right thumb
     */
    fun onMoved(leftThumbX: Number, rightThumbX: Number)
}
