/*
 * Draws one grey dot per page of the ViewPager given to setViewPager, plus a dot in the theme's
 * primary colour that slides between them. The pager's callbacks store the current page and the
 * fraction scrolled toward the next and invalidate, so onDraw places the selected dot (page +
 * fraction) steps from the first dot. Size and drawing both follow the adapter's count, with no
 * dots when the pager or its adapter is absent.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.solsaren.poweredby.ui.common.extensions.getDp
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshTheme

/**
 * A row of dots, one per page of the attached ViewPager; the dot of the current page is filled
 * with the theme's primary colour and follows the pager while it scrolls.
 */
class DoshCirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    private val radius = getDp(4).toFloat()
    private val spacing = getDp(8).toFloat()
    private val pagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = PoweredByDoshCommonColors.GRAY_MEDIUM.nativeColor
    }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor
    }

    private var viewPager: ViewPager? = null
    private var currentPage = 0
    private var pageOffset = 0f

    private val pageCount: Int
        get() = viewPager?.adapter?.count ?: 0

    fun setViewPager(pager: ViewPager) {
        // The previous pager stops reporting to this view, so only the new pager moves the dots.
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        pager.addOnPageChangeListener(this)
        currentPage = pager.currentItem
        pageOffset = 0f
        // The new pager's page count may differ from the old one's, so the width is measured
        // again, not only redrawn.
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount
        // Dots plus the gaps between them: with radius 4 and spacing 8, three pages take 3 * 8 + 2
        // * 8 = 40.
        val contentWidth = if (count == 0) 0f else count * 2 * radius + (count - 1) * spacing
        val width = resolveSize((contentWidth + paddingLeft + paddingRight).toInt(), widthMeasureSpec)
        val height = resolveSize((2 * radius + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount
        if (count == 0) return
        val contentWidth = count * 2 * radius + (count - 1) * spacing
        // The row is centred in the padded area, and startX is the centre of the first dot, hence
        // the added radius.
        val startX = paddingLeft + (width - paddingLeft - paddingRight - contentWidth) / 2 + radius
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val step = 2 * radius + spacing
        for (page in 0 until count) {
            canvas.drawCircle(startX + page * step, centerY, radius, pagePaint)
        }
        // Drawn last, over the grey dots; halfway from page 1 to page 2 its centre sits 1.5 steps
        // past the first dot.
        canvas.drawCircle(startX + (currentPage + pageOffset) * step, centerY, radius, selectedPaint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        currentPage = position
        pageOffset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        currentPage = position
        pageOffset = 0f
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) = Unit
}
