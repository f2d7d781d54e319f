package app.extensions

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * The default NO_POSITION is -1, the same value as LinearSmoothScroller.SNAP_TO_START.
 */
fun RecyclerView.smoothScrollTo(position: Int, snapPreference: Int = RecyclerView.NO_POSITION) {
    val smoothScroller = object : LinearSmoothScroller(context) {
        override fun getHorizontalSnapPreference(): Int = snapPreference
        override fun getVerticalSnapPreference(): Int = snapPreference
    }
    smoothScroller.targetPosition = position
    // Nothing scrolls without a layout manager.
    layoutManager?.startSmoothScroll(smoothScroller)
}
