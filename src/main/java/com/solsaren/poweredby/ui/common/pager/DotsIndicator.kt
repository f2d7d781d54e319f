/*
 * Shows page dots as a row of child views and draws one pill-shaped highlight over them in
 * dispatchDraw. Dot colors, size, spacing and radius come from styled attributes, with dp
 * defaults. attach wraps a LoopRecyclerViewPager's existing page listener. Page resets rebuild the
 * dots, a page selection rebuilds them and moves the highlight onto one dot, and scroll progress
 * stretches the highlight between two neighbors. dotRectF is the shared state: updateDotWidth
 * writes it and dispatchDraw reads it.
 */
package com.solsaren.poweredby.ui.common.pager

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import app.resources.CaeProperties
import app.resources.ColorPalette
import com.solsaren.client.extensions.getDp
import kotlin.math.abs
import com.solsaren.client.ui.common.pager.LoopPageChangeListener

class DotsIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Bounds of the highlight in this view's coordinates.
     */
    private val dotRectF = RectF()

    @ColorInt
    private var dotBgColor: Int = 0
    @ColorInt
    private var dotSelectedColor: Int = 0
    @Px
    private var dotCornerRadius: Int = 0
    @Px
    private var dotSize: Int = 0
    private var dotWidthFactor: Float = 0.toFloat()
    @Px
    private var dotSpacing: Int = 0

    private var dotPaint: Paint

    init {
        // Defaults are a white background, 3dp corners, 6dp dots and 6dp spacing. The typed array
        // is recycled once it has been read.
        context.obtainStyledAttributes(attrs, CaeProperties.DotsIndicator).apply {
            dotBgColor = getColor(CaeProperties.dotBgColor, ContextCompat.getColor(context, android.R.color.white))
            dotSelectedColor = getColor(CaeProperties.dotSelectedColor, ContextCompat.getColor(context, ColorPalette.dotSelected))
            dotCornerRadius = getDimensionPixelSize(CaeProperties.dotCornerRadius, 3.getDp())
            dotSize = getDimensionPixelSize(CaeProperties.dotSize, 6.getDp())
            dotWidthFactor = getFloat(CaeProperties.dotWidthFactor, 3F)
            dotSpacing = getDimensionPixelSize(CaeProperties.dotSpacing, 6.getDp())

            recycle()
        }
        // Clears the no-draw flag that ViewGroups set by default.
        setWillNotDraw(false)

        dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = dotSelectedColor
        }
    }

    /**
     * The default count keeps the current number of dots. Each dot is a dotSize square with a
     * rounded background, and every dot except the last gets dotSpacing as its end margin.
     */
    private fun resetDots(count: Int = childCount) {
        removeAllViews()
        for (i in 0 until count) {
            val dot = View(context)
            val params = LinearLayout.LayoutParams(dotSize, dotSize)
            // Add a margin except for the last item.
            if (i != count - 1) {
                params.marginEnd = dotSpacing
            }
            dot.background = GradientDrawable().apply {
                cornerRadius = dotCornerRadius.toFloat()
                setColor(dotBgColor)
            }
            addView(dot, params)
        }
    }

    private fun updateDotWidth(position: Int, nextPosition: Int = -1, offset: Float = 1F) {
        // Computed from the slot index: with 6px dots and 6px spacing, position 2 gives 24.
        var left: Float = dotSize * position.toFloat() + dotSpacing * position.toFloat()
        val right: Float

        // The target's actual left edge is used when the child exists; otherwise the computed left
        // stands.
        val targetItem = getChildAt(if (nextPosition == -1) position else nextPosition)
        var targetLeft = left
        targetItem?.let {
            targetLeft = it.left.toFloat()
        }

        // Stretches only between neighboring pages; any other case draws a single dot at left.
        if (nextPosition != -1 && abs(position - nextPosition) <= 1) {
            if (position < nextPosition) {
                val delta = targetLeft - left
                when {
                    0f <= offset && offset <= 0.49f -> {
                        // Grows the right edge toward the target. With left 0, a target at 12 and
                        // offset 0.25, right = 6 + 0 + 12 × 0.5 = 12.
                        right = dotSize + left + delta * (offset * 2)
                    }
                    0.5f <= offset && offset <= 1f -> {
                        // In the second half the left edge catches up: at offset 0.75, left = 6
                        // and right = 18.
                        val deProgress = (offset - 0.5f) * 2
                        left += delta * deProgress
                        right = targetLeft + dotSize
                    }
                    else -> {
                        // Offsets outside both ranges, such as 0.495, span from left to the
                        // target's end.
                        right = dotSize + (delta + left)
                    }
                }
            } else {
                val delta = left - targetLeft
                when {
                    0f <= offset && offset <= 0.49f -> {
                        right = dotSize + targetLeft + delta * (offset * 2)
                    }
                    0.5f <= offset && offset <= 1f -> {
                        val deProgress = (offset - 0.5f) * 2
                        targetLeft += delta * deProgress
                        right = left + dotSize
                    }
                    else -> {
                        right = left + dotSize
                    }
                }
                // Backward moves anchor the rect at the target side, growing toward the current
                // dot.
                left = targetLeft
            }
        } else {
            right = left + dotSize
        }
        dotRectF.set(left,
                     0f,
                     right,
                     dotSize.toFloat())
        // Requests a redraw so dispatchDraw paints the new rect.
        postInvalidate()
    }

    /**
     * Keeps the previous listener and forwards each callback to it after updating the dots.
     */
    fun attach(loopRecyclerViewPager: LoopRecyclerViewPager) {
        val pageChangeListener = loopRecyclerViewPager.pageChangeListener
        loopRecyclerViewPager.pageChangeListener = object : LoopPageChangeListener {
            override fun onPageScrolled(pages: List<Float>) {
                pageChangeListener?.onPageScrolled(pages)
            }

            override fun onPageSelected(position: Int) {
                // Rebuilds with the current count, then places the highlight on that dot alone.
                resetDots()
                updateDotWidth(position)
                pageChangeListener?.onPageSelected(position)
            }

            override fun onPagesReset(pagesCount: Int) {
                resetDots(pagesCount)
                pageChangeListener?.onPagesReset(pagesCount)
            }
        }

        // Feeds scroll progress straight into the stretch calculation.
        loopRecyclerViewPager.dotsIndicatorOnScrolled = { position, nextPosition, progress ->
            updateDotWidth(position, nextPosition, progress)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawn after the children so it sits on top; a radius of half dotSize gives rounded ends.
        canvas.drawRoundRect(dotRectF, dotSize / 2f, dotSize / 2f, dotPaint)
    }

    /**
     * Only the highlight color changes; background dots keep dotBgColor.
     */
    fun dotSelectColor(@ColorInt color: Int) {
        dotPaint.color = color
        invalidate()
    }
}
