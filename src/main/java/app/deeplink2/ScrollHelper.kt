package app.deeplink2

import android.view.View
import android.widget.ScrollView

object ScrollHelper {

    fun scrollToView(scrollViewParent: ScrollView, view: View) {
        // Calculate the scroll amount so the top of the view is visible, minus its height.
        val childOffset = computeOffsetTop(
            scrollViewParent,
            view
        ) - view.height

        // Do smooth scroll
        scrollViewParent.smoothScrollTo(scrollViewParent.scrollX, childOffset)
    }

    /**
     * Calculates the scroll offset from the root scrollview to a view
     */
    private fun computeOffsetTop(parent: ScrollView, child: View): Int {
        // Sums each ancestor's top up to the scroll view: a view at 40 in a container at 300 gives
        // 340. Outside the scroll view, the sum stops at the first parent that is not a View.
        val parentView = child.parent as? View
        return if (parentView == parent) {
            child.top
        } else (parentView?.let {
            computeOffsetTop(
                parent,
                it
            )
        } ?: 0) + child.top
    }

}
