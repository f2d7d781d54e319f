/*
 * Draws a divider drawable between RecyclerView rows or columns. getItemOffsets reserves the
 * drawable's height below every item, or its width to the right of every item, and onDraw paints
 * the drawable into that gap for each attached child except the last. The orientation is fixed at
 * construction. setHasHeader can be called afterwards so that the row at adapter position 0 gets
 * no divider drawn.
 */
package app.ui.dialogs

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solsaren.client.R
import kotlin.math.roundToInt

class DividerItemDecoration(orientation: Int, drawable: Drawable) : RecyclerView.ItemDecoration() {
    private var orientation = 0
    private var hasHeader: Boolean = false
    private var drawable: Drawable? = drawable


    init {
        // Throws IllegalArgumentException for any orientation other than
        // LinearLayoutManager.HORIZONTAL or VERTICAL.
        setOrientation(orientation)
    }

    private fun setOrientation(orientation: Int) {
        val isValidOrientation = orientation == LinearLayoutManager.HORIZONTAL ||
                orientation == LinearLayoutManager.VERTICAL
        require(isValidOrientation) { "invalid orientation" }
        this.orientation = orientation
    }

    fun setHasHeader(hasHeader: Boolean) {
        this.hasHeader = hasHeader
    }

    override fun getItemOffsets(
        outRect: Rect,
        itemPosition: Int,
        parent: RecyclerView
    ) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Rect indexing sets left, top, right and bottom, so only the bottom gets the
            // drawable's height. With no drawable the offset is 0.
            outRect[0, 0, 0] = drawable?.intrinsicHeight ?: 0
        } else {
            outRect[0, 0, drawable?.intrinsicWidth ?: 0] = 0
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }


    private fun drawVertical(c: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Subtracting one leaves the last attached child without a divider. With one child or
        // none, the loop does not run.
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            // The header is the row at adapter position 0, which need not be the first attached child.
            val child = parent.getChildAt(i)
            if(hasHeader && parent.getChildAdapterPosition(child) == 0) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Adding translationY keeps the divider with a child that is being animated. For
            // example, bottom 100, margin 8 and translation 0.6 give a top of 109 and, with a
            // 2-pixel drawable, a bottom of 111.
            val top = child.bottom + params.bottomMargin + child.translationY.roundToInt()
            val bottom = top + (drawable?.intrinsicHeight ?: 0)
            drawable?.setBounds(left, top, right, bottom)
            drawable?.draw(c)
        }
    }

    private fun drawHorizontal(
        c: Canvas,
        parent: RecyclerView
    ) {
        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if(hasHeader && parent.getChildAdapterPosition(child) == 0) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            val left = child.right + params.rightMargin + child.translationX.roundToInt()
            val right = left + (drawable?.intrinsicWidth ?: 0)
            drawable?.setBounds(left, top, right, bottom)
            drawable?.draw(c)
        }
    }




    companion object DividerCompanion {
        private val DIVIDER_ATTRS = intArrayOf(R.attr.divider)
    }
}
