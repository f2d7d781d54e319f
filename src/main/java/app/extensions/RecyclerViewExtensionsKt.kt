/*
 * Smoothly scrolls a RecyclerView to an adapter position. One snap preference, by default the
 * start edge, governs both the horizontal and the vertical axis, so the same call works for either
 * orientation.
 */
package app.extensions

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.smoothScrollTo(position: Int, snapPreference: Int = LinearSmoothScroller.SNAP_TO_START) {
    val smoothScroller = object : LinearSmoothScroller(context) {
        override fun getHorizontalSnapPreference(): Int = snapPreference
        override fun getVerticalSnapPreference(): Int = snapPreference
    }
    smoothScroller.targetPosition = position
    // Nothing scrolls without a layout manager.
    layoutManager?.startSmoothScroll(smoothScroller)
}
