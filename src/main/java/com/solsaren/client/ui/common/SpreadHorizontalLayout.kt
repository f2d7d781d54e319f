/*
 * Lays out all children in a single row and gives each the same width, so together with the fixed
 * gaps they fill the width between the paddings. onMeasure computes that width once and overwrites
 * each child's width. It also stores each child's left and top in its SpreadLayoutParams and
 * measures the child. onLayout then only places children at those stored positions, so it relies
 * on a measure pass having run first.
 */
package com.solsaren.client.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import kotlin.math.max
import com.solsaren.client.R.styleable as ResourceIds

/**
 * Spreads out child views to fill all available space
 */
class SpreadHorizontalLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    /**
     * Changing the gap triggers a new layout, since both item width and positions depend on it.
     */
    var horizontalSpacing: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    init {
        loadAttributes(attrs)
    }

    private fun loadAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, ResourceIds.SpreadHorizontalLayout).apply {
                horizontalSpacing = getDimensionPixelSize(0, 0)
                recycle()
            }
        }
    }

    private inner class ItemWidthCalculator(private val availableWidth: Int) : () -> Int {
        override fun invoke(): Int {
            // Example: 300 px available, 10 px spacing and 3 children give (300 - 20) / 3 = 93.
            // Integer division drops the remainder, so a few pixels may stay unused at the end.
            return (availableWidth - horizontalSpacing * (childCount - 1)) / childCount
        }
    }

    private fun computeItemWidth(lazyWidth: Lazy<Int>): Int {
        return lazyWidth.value
    }

    override fun checkLayoutParams(p: LayoutParams?): Boolean {
        return p is SpreadLayoutParams
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return SpreadLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Returns plain LayoutParams, which checkLayoutParams rejects. When the child is added,
     * ViewGroup converts them through generateLayoutParams(p), keeping only width and height.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: LayoutParams): LayoutParams {
        return SpreadLayoutParams(p.width, p.height)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // The width must be known to divide it, so an unspecified width spec is rejected.
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            throw IllegalStateException("${SpreadHorizontalLayout::class.java.simpleName} cannot be used without a fixed width")
        }

        val totalWidth = MeasureSpec.getSize(widthMeasureSpec)
        val availableWidth = totalWidth - paddingStart - paddingEnd
        val availableWidthCalculator = ItemWidthCalculator(availableWidth)
        // Lazy, so the division runs only when at least one child exists and never divides by a
        // zero child count.
        val itemWidth = lazy(availableWidthCalculator)
        var left = paddingStart
        var maxRowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val layoutParams = child.layoutParams as SpreadLayoutParams
            layoutParams.width = computeItemWidth(itemWidth)
            layoutParams.left = left
            layoutParams.top = paddingTop
            // The width set above is a fixed pixel size, so measureChild gives the child an exact
            // width spec.
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            maxRowHeight = max(maxRowHeight, child.measuredHeight)
            left += computeItemWidth(itemWidth) + horizontalSpacing
        }
        // Height is the tallest child plus vertical padding, resolved against the parent's height
        // spec.
        setMeasuredDimension(
            resolveSize(totalWidth, widthMeasureSpec),
            resolveSize(paddingTop + maxRowHeight + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val layoutParams = child.layoutParams as SpreadLayoutParams
            child.layout(
                layoutParams.left,
                layoutParams.top,
                layoutParams.left + child.measuredWidth,
                layoutParams.top + child.measuredHeight
            )
        }
    }

    class SpreadLayoutParams(width: Int, height: Int) : ViewGroup.LayoutParams(width, height) {
        var left: Int = 0
        var top: Int = 0
    }
}
