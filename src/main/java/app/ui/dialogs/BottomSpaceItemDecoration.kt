/*
 * Adds extra bottom space, in pixels, below the last item of a RecyclerView so the final row can
 * scroll clear of the edge.
 */
package app.ui.dialogs

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BottomSpaceItemDecoration(private val height: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Only the last adapter position gets the gap; other items keep whatever offsets outRect
        // already holds.
        if (parent.adapter != null && parent.getChildAdapterPosition(view) == parent.adapter!!.itemCount - 1) {
            outRect.set(0, 0, 0, height)
        }
    }
}
