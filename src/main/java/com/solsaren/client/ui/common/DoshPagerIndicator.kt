/*
 * Draws a page indicator for a ViewPager. setViewPager registers this view as a page-change
 * listener, and the scroll callbacks record the current page and its fractional offset. onDraw
 * places the filled circle at their sum times the circle step. The page count is read from the
 * adapter during each measure and draw, so a change in count shows only after the next layout or
 * redraw.
 */
package com.solsaren.client.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A row of circles, one per page of the attached ViewPager: each page circle is filled with the
 * page colour and outlined with the stroke colour; the circle of the current page is filled with
 * the fill colour and follows the pager while it scrolls.
 */
class DoshPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    /**
     * Radius is 4dp and the gap is 8dp, so circle centres sit 16dp apart. At density 2 that gives
     * an 8px radius, a 16px gap and a 32px step.
     */
    private val density = resources.displayMetrics.density
    private val radius = 4 * density
    private val spacing = 8 * density
    private val pagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL; color = Color.TRANSPARENT }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = density; color = Color.GRAY }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL; color = Color.DKGRAY }

    private var viewPager: ViewPager? = null
    private var currentPage = 0
    private var pageOffset = 0f

    /**
     * Zero while no pager or adapter is attached, which gives a zero content width and makes
     * onDraw return early.
     */
    private val pageCount: Int
        get() = viewPager?.adapter?.count ?: 0

    fun setViewPager(pager: ViewPager) {
        // Detaches from any previous pager so its scrolls stop moving this indicator.
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        pager.addOnPageChangeListener(this)
        currentPage = pager.currentItem
        pageOffset = 0f
        // The width depends on the page count, so a new pager needs a fresh measure as well as a
        // redraw.
        requestLayout()
        invalidate()
    }

    fun setPageColor(color: Int) {
        pagePaint.color = color
        invalidate()
    }

    fun setStrokeColor(color: Int) {
        strokePaint.color = color
        invalidate()
    }

    fun setFillColor(color: Int) {
        fillPaint.color = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount
        // The stroke width is added once so the outer halves of both end outlines fit. For
        // example, 3 pages at density 2 give 3*16 + 2*16 + 2 = 82px.
        val contentWidth = if (count == 0) 0f else count * 2 * radius + (count - 1) * spacing + strokePaint.strokeWidth
        val width = resolveSize((contentWidth + paddingLeft + paddingRight).toInt(), widthMeasureSpec)
        val height = resolveSize((2 * radius + strokePaint.strokeWidth + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount
        if (count == 0) return
        val contentWidth = count * 2 * radius + (count - 1) * spacing
        // Centres the row inside the padded width, then shifts to the centre of the first circle.
        // The stroke allowance added in onMeasure is not part of contentWidth here.
        val startX = paddingLeft + (width - paddingLeft - paddingRight - contentWidth) / 2 + radius
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val step = 2 * radius + spacing
        for (page in 0 until count) {
            canvas.drawCircle(startX + page * step, centerY, radius, pagePaint)
            canvas.drawCircle(startX + page * step, centerY, radius, strokePaint)
        }
        // The fill is drawn last, over the outlines. At page 1 with offset 0.25, it sits a quarter
        // step to the right of circle 1.
        canvas.drawCircle(startX + (currentPage + pageOffset) * step, centerY, radius, fillPaint)
    }

    /**
     * The offset runs from 0 toward 1 as the pager moves toward position + 1, so the fill slides
     * between circles instead of jumping.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        currentPage = position
        pageOffset = positionOffset
        invalidate()
    }

    /**
     * Clears any leftover scroll offset so the fill sits exactly on the selected circle.
     */
    override fun onPageSelected(position: Int) {
        currentPage = position
        pageOffset = 0f
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) = Unit
}
