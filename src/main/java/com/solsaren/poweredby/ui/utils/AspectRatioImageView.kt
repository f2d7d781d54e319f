/*
 * Image view that derives one measured dimension from the other through aspectRatio, the width
 * divided by the height. In the horizontal orientation, the default, the width given by the parent
 * sets the height; any other orientation value makes the height set the width. Setting aspectRatio
 * requests a new layout, while setting orientation does not and only takes effect on the next
 * measure pass.
 */
package com.solsaren.poweredby.ui.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

internal class AspectRatioImageView : AppCompatImageView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var aspectRatio = 1f
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Only compared against HORIZONTAL, so any other value takes the vertical path.
     */
    var orientation: Int = HORIZONTAL

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        if (orientation == HORIZONTAL) {
            // Horizontally, inferr the height
            if (widthMode != MeasureSpec.UNSPECIFIED) {
                heightSize = (widthSize / aspectRatio).toInt()
            } else {
                // An UNSPECIFIED width leaves nothing to derive from, so measuring fails.
                throw IllegalArgumentException("AspectRatioImageView set to horizontal only allows fixed width")
            }
        } else {
            // Otherwise, infer the width
            if (heightMode != MeasureSpec.UNSPECIFIED) {
                // E.g. height 200 with ratio 1.5 gives width 300.
                widthSize = (heightSize * aspectRatio).toInt()
            } else {
                throw IllegalArgumentException("AspectRatioImageView set to vertical only allows fixed height")
            }
        }
        // The derived dimension ignores its own mode, so it can exceed the parent's limit on that
        // axis.
        setMeasuredDimension(widthSize, heightSize)
    }

    companion object {
        private const val HORIZONTAL = 0
        private const val VERTICAL = 1
    }
}
