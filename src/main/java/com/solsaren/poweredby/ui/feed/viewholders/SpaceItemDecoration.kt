/*
 * Spaces RecyclerView items evenly and can draw thin gray divider lines in the gaps. For each
 * child, getSides reads the layout manager's orientation and span count, and detectBorders works
 * out which outer edges of the list that position touches. getItemOffsets then adds half the
 * spacing on every other side, and onDraw places dividers mid-gap on sides that are not on the
 * border, so items get no outer spacing or lines along the list's edge.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solsaren.client.extensions.getDp
import dosh.core.theme.PoweredByDoshCommonColors
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * verticalSpace and horizontalSpace are the full gaps between neighboring items in pixels;
 * dividers picks which gaps get a line.
 */
class SpaceItemDecoration(
    private val verticalSpace: Int,
    private val horizontalSpace: Int,
    private val dividers: Dividers = Dividers.NONE
) : RecyclerView.ItemDecoration() {

    enum class Dividers {
        NONE, VERTICAL, HORIZONTAL, BOTH
    }

    private enum class Side {
        Left, Right, Top, Bottom
    }

    // Returns the outer edges of the list that the item at position [i] touches.
    private fun detectBorders(
        i: Int,
        count: Int,
        direction: Int = RecyclerView.VERTICAL,
        cols: Int = 1
    ): List<Side> {
        val rows = ceil(count.toFloat() / cols.toFloat()).roundToInt()
        val result = mutableListOf<Side>()
        val vertical = direction == RecyclerView.VERTICAL
        // In a vertical list y is the column and x the row; in a horizontal list the roles swap.
        // Example: vertical, 5 items, 2 columns gives rows = 3, and item 4 has y = 0, x = 2, so it
        // gets Left and Bottom.
        val y = if (vertical) i % cols else i / cols
        val x = if (vertical) i / cols else i % cols

        if (y == 0) result.add(Side.Left)
        if (y == (cols - 1) && vertical) result.add(Side.Right)
        if (y == (rows - 1) && !vertical) result.add(Side.Right)

        if (x == 0) result.add(Side.Top)
        if (x == (cols - 1) && !vertical) result.add(Side.Bottom)
        if (x == (rows - 1) && vertical) result.add(Side.Bottom)
        return result
    }

    private fun getSides(parent: RecyclerView, view: View): List<Side> {
        val lm = parent.layoutManager
        // Without an adapter the count is 0; layout managers other than linear or grid are treated
        // as a vertical single column.
        val count = parent.adapter?.itemCount ?: 0
        val position = parent.getChildLayoutPosition(view)
        val direction = when (lm) {
            is GridLayoutManager -> lm.orientation
            is LinearLayoutManager -> lm.orientation
            else -> RecyclerView.VERTICAL
        }
        val cols = when (lm) {
            is GridLayoutManager -> lm.spanCount
            else -> 1
        }
        return detectBorders(position, count, direction, cols)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val sides = getSides(parent, view)
        // Adjacent items each add half, so neighbors end up a full space apart: verticalSpace 16
        // gives 8 + 8, while 15 gives 7 + 7 because of integer division.
        if (!sides.contains(Side.Left)) outRect.left = horizontalSpace / 2
        if (!sides.contains(Side.Right)) outRect.right = horizontalSpace / 2
        if (!sides.contains(Side.Top)) outRect.top = verticalSpace / 2
        if (!sides.contains(Side.Bottom)) outRect.bottom += verticalSpace / 2
    }

    /**
     * One 1 dp gray drawable is reused for every divider and rebounded with setBounds before each
     * draw.
     */
    private var divider: Drawable = ShapeDrawable().also {
        it.intrinsicHeight = 1.getDp()
        it.intrinsicWidth = 1.getDp()
        it.setTint(PoweredByDoshCommonColors.GRAY_DISABLED.nativeColor)
    }

    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (dividers == Dividers.NONE) {
            super.onDraw(c, parent, state)
            return
        }
        val childCount = parent.childCount
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)
            val sides = getSides(parent, child)
            val params = child.layoutParams as RecyclerView.LayoutParams

            if (dividers == Dividers.VERTICAL || dividers == Dividers.BOTH) {
                if (!sides.contains(Side.Bottom)) {
                    // Starts half the vertical space below the child's bottom, margin and
                    // translation included, so the line sits mid-gap and moves with animated
                    // items.
                    val top =
                        child.bottom + params.bottomMargin + (child.translationY.roundToInt()) + verticalSpace / 2
                    val bottom = top + divider.intrinsicHeight
                    divider.setBounds(child.left, top, child.right, bottom)
                    divider.draw(c)
                }
            }

            if (dividers == Dividers.HORIZONTAL || dividers == Dividers.BOTH) {
                if (!sides.contains(Side.Right)) {
                    val left =
                        child.right + params.rightMargin + (child.translationX.roundToInt()) + horizontalSpace / 2
                    val right = left + divider.intrinsicWidth
                    divider.setBounds(left, child.top, right, child.bottom)
                    divider.draw(c)
                }
            }
        }
    }
}
