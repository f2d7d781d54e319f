/*
 * Turns three widths into two strokes placed end to end on one horizontal line at the vertical
 * center of the bounds. The solid part starts startOffset from the left edge, and the dashed part
 * starts exactly where the solid part ends. The widths are fixed at construction and do not scale
 * with the bounds.
 */
package com.solsaren.poweredby.ui.gaminification

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt

import dosh.core.utils.noOp

/**
 * Draws a horizontal line through the vertical center of its bounds: a solid part
 * followed by a dashed part.
 */
class SemiDashedStrokeDrawable(
    private val startOffset: Float,
    private val solidWidth: Float,
    private val dashedWidth: Float,
    private val strokeHeight: Float,
    dashWidth: Float,
    dashGap: Float,
    @ColorInt solidColor: Int,
    @ColorInt dashedColor: Int
) : Drawable() {

    private val solidPaint = Paint().apply {
        color = solidColor
        strokeWidth = strokeHeight
    }

    private val dashedPaint = Paint().apply {
        color = dashedColor
        strokeWidth = strokeHeight
        // Phase 0 makes the pattern begin with a full dash at the point where the solid part ends.
        pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashGap), 0f)
    }

    /**
     * Example: bounds.left 0, startOffset 10, solidWidth 50, dashedWidth 30 gives a solid stroke
     * from 10 to 60 and a dashed stroke from 60 to 90, whatever the bounds width.
     */
    override fun draw(canvas: Canvas) {
        val startX = bounds.left + startOffset
        val y = bounds.exactCenterY()
        val solidEnd = startX + solidWidth
        val dashedEnd = solidEnd + dashedWidth
        canvas.drawLine(startX, y, solidEnd, y, solidPaint)
        canvas.drawLine(solidEnd, y, dashedEnd, y, dashedPaint)
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    /**
     * Alpha and color filters are ignored because the paints are never updated after construction.
     */
    override fun setAlpha(alpha: Int) = noOp()
    override fun setColorFilter(colorFilter: ColorFilter?) = noOp()
}
