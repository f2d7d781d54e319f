/*
 * Adds extra space above the feed's first item and paints that band in a configurable color. The
 * color starts as transparent, and size and color can be changed after construction.
 */
package com.solsaren.poweredby.ui.feed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class FeedTopSpacingDecoration(
    var size: Int,
) : RecyclerView.ItemDecoration() {
    private val paintSettings =
        Paint().apply {
            style = Paint.Style.FILL
            color = Color.TRANSPARENT
        }

    var color: Int
        get() = paintSettings.color
        set(value) {
            paintSettings.color = value
        }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Only adapter position 0 gets the extra offset; other items keep what the base class set.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.apply { top += size }
        }
    }

    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val child = parent.getChildAt(0)
        // With no attached children, top is 0 and the band is drawn from -size to 0, outside the
        // visible area.
        val top = child?.top?.toFloat() ?: 0f
        val right = parent.width.toFloat()
        val bottom = top

        // Fills a band of height size just above the first attached child; for example, size 24
        // and child top 24 paint y 0 to 24.
        c.drawRect(0f, top - size, right, bottom, paintSettings)
    }
}
