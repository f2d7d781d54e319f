package com.solsaren.client.ui.utils

import android.view.View
import android.widget.ScrollView

/**
 * A handy utility class for working with ScrollView.
 * Accepts any view (even the ones that have duplicated Ids in the view hierarchy) and scrolls
 * to that particular view.
 */
object ScrollingHelper {

    fun autoScrollTo(scrollView: ScrollView, view: View) {
        // Subtracting the view's height leaves a gap of that height above the view after
        // scrolling.
        scrollView.smoothScrollTo(scrollView.scrollX, getAbsoluteY(scrollView, view) - view.height)
    }

    /**
     * Sums top offsets up the parent chain. If scrollView is not an ancestor, the walk ends at the
     * root.
     */
    private fun getAbsoluteY(scrollView: ScrollView, view: View): Int {
        val parent = view.parent
        val parentView = parent as? View
        return if (parentView == scrollView) {
            view.top
        } else {
            (parentView?.let { getAbsoluteY(scrollView, it) } ?: 0) + view.top
        }
    }

}
