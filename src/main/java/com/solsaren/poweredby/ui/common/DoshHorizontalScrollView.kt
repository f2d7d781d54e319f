/*
 * Horizontal scroll view that hands each scroll position change to an optional callback once the
 * framework has processed it.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class DoshHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : HorizontalScrollView(context, attributeSet, defStyleAttr, defStyleRes) {

    var scrollChangeListener: ((startX: Int, startY: Int, endX: Int, endY: Int) -> Unit)? = null

    override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
        super.onScrollChanged(x, y, oldX, oldY)
        // Arguments go as new x, new y, old x, old y, so the first pair is the current position.
        scrollChangeListener?.invoke(x, y, oldX, oldY)
    }
}
