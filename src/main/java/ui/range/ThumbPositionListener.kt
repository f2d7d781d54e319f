/*
 * Callback receiving both thumbs' horizontal positions after they move.
 */
package ui.range

interface ThumbPositionListener {
    fun onThumbsMoved(leftThumbX: Number, rightThumbX: Number)
}
