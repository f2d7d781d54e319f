/*
 * Sizes an image view so its box keeps the drawable's width-to-height ratio. The constructor reads
 * an orientation attribute once; onMeasure then keeps one measured side and derives the other from
 * that ratio. Measuring throws when no drawable is set or when the side to keep is unspecified.
 */
package com.solsaren.client.ui.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.solsaren.client.R.styleable as Styleables

/**
 * Only the two-argument constructor exists, so the view is meant to be inflated from XML.
 */
class AspectRatioImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {
    /**
     * Stays at 0 (width drives height) unless the attribute gives another value.
     */
    private var orientation = DEFAULT_ORIENTATION

    init {
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {
        attrs ?: return

        // Index 0 reads the first attribute in the AspectRatioImageView styleable; the array is
        // recycled at once because nothing else reads it.
        val array = context.obtainStyledAttributes(attrs, Styleables.AspectRatioImageView)
        orientation = array.getInt(0, DEFAULT_ORIENTATION)
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = View.MeasureSpec.getSize(heightMeasureSpec)


        // Default orientation derives the height from the fixed width; otherwise the width follows the fixed height
        val widthForHeight = DEFAULT_ORIENTATION == orientation


        val drawable: Drawable? = drawable
        // The ratio comes from the drawable, so measuring before an image is set fails here.
        drawable ?: throw IllegalArgumentException("AspectRatioImageView cannot be measured without a drawable")

        val drawableHeight: Int = drawable.intrinsicHeight
        val drawableWidth: Int = drawable.intrinsicWidth

        // For a 200 x 100 drawable the ratio is 2; a fixed width of 300 gives a height of 150, and
        // a fixed height of 150 gives a width of 300.
        val ratio: Float = drawableWidth.toFloat() / drawableHeight.toFloat()
        if (widthForHeight) {
            if (widthMode == View.MeasureSpec.UNSPECIFIED) throw IllegalArgumentException("AspectRatioImageView set to horizontal only allows fixed width")
            heightSize = (widthSize / ratio).toInt()
        } else {
            if (heightMode == View.MeasureSpec.UNSPECIFIED) throw IllegalArgumentException("AspectRatioImageView set to vertical only allows fixed height")
            // Only this branch changes the width; the measure modes are ignored beyond the
            // unspecified check, so an AT_MOST size is used as if exact.
            widthSize = (heightSize * ratio).toInt()
        }
        setMeasuredDimension(widthSize, heightSize)
    }

    companion object {
        private const val DEFAULT_ORIENTATION = 0
    }
}
