/*
 * Draws a drawable divider over a RecyclerView's laid-out children, with one strip beneath each
 * attached child except the last, inset by the list's horizontal padding.
 */
package dosh.core.ui.common

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class DoshDividerItemDecoration(private val divider: Drawable?) :
    RecyclerView.ItemDecoration() {
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A null drawable turns the decoration off entirely.
        if (divider == null) {
            return
        }
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Dividers go below every child except the last one
        val childCount = parent.childCount - 2
        // childCount holds the last index to draw, not a count. With 3 children it is 1, so
        // children 0 and 1 get dividers; with 0 or 1 child it is negative and nothing is drawn.
        if (childCount < 0) {
            return
        }
        for (i in 0..childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The strip begins below the child's bottom margin and is as tall as the drawable's
            // intrinsic height.
            val top: Int = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }
}
