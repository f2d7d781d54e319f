/*
 * Draws a row of rounded dots for a LoopRecyclerViewPager and stretches and recolors them as pages
 * move. attach installs a listener on the pager. A reset rebuilds one dot per real page, and a
 * selection rebuilds the dots and fully widens the selected one. Each scroll event widens and
 * tints every dot by how much of its page is on screen. Sizes and colors are read from styled
 * attributes once, at construction, with fallbacks when an attribute is absent.
 */
package com.solsaren.client.ui.common.pager

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.solsaren.client.R
import com.solsaren.client.ui.util.UiUtil

class DotsIndicator @JvmOverloads constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr){

    private var dotBgColor: Int
    private var dotSelectedColor: Int
    private var dotCornerRadius: Int
    private var dotSize: Int
    /**
     * Multiple of dotSize that a fully selected dot reaches in width; 3 when the attribute is
     * absent.
     */
    private var dotWidthFactor: Float
    private var dotSpacing: Int
    private val argbEvaluator = ArgbEvaluator()

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.DotsIndicator)
        dotBgColor = array.getColor(R.styleable.DotsIndicator_pager_dotColor,
                ContextCompat.getColor(context, R.color.white))
        dotSelectedColor = array.getColor(R.styleable.DotsIndicator_pager_dotSelectedColor,
                ContextCompat.getColor(context, R.color.purple))
        dotCornerRadius = array.getDimensionPixelSize(R.styleable.DotsIndicator_pager_dotCornerRadius,
                UiUtil.dpToPx(3f))
        dotSize  = array.getDimensionPixelSize(R.styleable.DotsIndicator_pager_dotSize,
                UiUtil.dpToPx(6f))
        dotWidthFactor  = array.getFloat(R.styleable.DotsIndicator_pager_dotWidthFactor, 3f)
        dotSpacing  = array.getDimensionPixelSize(R.styleable.DotsIndicator_pager_dotSpacing,
                UiUtil.dpToPx(6f))
        array.recycle()
    }

    fun attach(loopRecyclerViewPager: LoopRecyclerViewPager) {
        loopRecyclerViewPager.pageChangeListener = object : LoopPageChangeListener {
            override fun onPageSelected(position: Int) {
                resetDots()
                updateDotWidth(position)
            }

            override fun onPageScrolled(pages: List<Float>) {
                pages.forEachIndexed { index, offset ->
                    updateDotWidth(index, offset)
                }
            }

            override fun onPagesReset(pagesCount: Int) {
                resetDots(pagesCount)
            }
        }
    }

    /**
     * The default count keeps the current number of dots, so a selection only resets their widths
     * and colors; the last dot gets no end margin, so spacing falls only between dots.
     */
    private fun resetDots(count: Int = childCount) {
        removeAllViews()
        (0 until count).forEach { i ->
            val dotView = View(context)
            val params = LayoutParams(dotSize, dotSize)
            if (i != count - 1) {
                params.marginEnd = dotSpacing
            }
            val dotDrawable = GradientDrawable().apply {
                cornerRadius = dotCornerRadius.toFloat()
                setColor(dotBgColor)
            }
            dotView.background = dotDrawable
            addView(dotView, params)
        }
    }

    private fun updateDotWidth(position: Int, fraction: Float = 1f) {
        // getChildAt yields null for an index with no dot, so positions outside the current dots
        // are skipped.
        getChildAt(position)?.apply {
            // Grows linearly from dotSize at fraction 0 to dotSize * dotWidthFactor at 1: with
            // dotSize 18 px and factor 3, fraction 0.5 gives 18 + 18 * 2 * 0.5 = 36 px.
            val layoutWidth = (dotSize + dotSize * (dotWidthFactor - 1) * fraction).toInt()
            UiUtil.setLayoutWidth(this, layoutWidth)
            // The color blends by the same fraction; the cast below relies on resetDots having
            // given every dot a GradientDrawable background.
            val color = argbEvaluator.evaluate(fraction, dotBgColor, dotSelectedColor) as Int
            (this.background as GradientDrawable).setColor(color)
        }
    }

}
