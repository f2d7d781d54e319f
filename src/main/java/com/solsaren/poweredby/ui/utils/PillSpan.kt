/*
 * Draws a run of text as a filled, rounded pill with the text centered inside it. getSize sets the
 * span's typeface, size and letter spacing on the paint, pushes the line's font metrics out by the
 * vertical padding, and reports the pill width plus marginStart. draw applies the same paint
 * settings, sizes the pill from the text bounds and font metrics, centers it vertically in the
 * line, then paints the pill and the text on top.
 */
package com.solsaren.poweredby.ui.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.style.ReplacementSpan
import com.solsaren.poweredby.ui.common.extensions.getDp

class PillSpan(
    private val marginStart: Int,
    private val pillColor: Int,
    private val pillCornerRadius: Float,
    private val textColor: Int,
    private val typeface: Typeface,
    private val textSize: Float,
    private val letterSpacing: Float
) : ReplacementSpan() {

    private val paddingHorizontal = getDp(6)
    private val paddingVertical = getDp(4)

    private val textBounds = Rect()
    private val pillRectF = RectF()

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        paint.typeface = typeface
        paint.textSize = textSize
        paint.letterSpacing = letterSpacing
        paint.getTextBounds(text.toString(), start, end, textBounds)

        val fontMetrics = paint.fontMetricsInt
        val height = bottom - top
        // Width comes from the measured glyph bounds, not the advance width; for example, bounds
        // 40 px wide with 12 px of horizontal padding give a 64 px pill.
        val pillWidth = (textBounds.width() + 2 * paddingHorizontal)
        val pillHeight = (fontMetrics.descent - fontMetrics.ascent + 2 * paddingVertical)

        var drawRectStart = x
        // marginStart is added only when the span does not start at x 0, so a pill at the start of
        // a line sits flush with it.
        if (drawRectStart != 0f) {
            drawRectStart += marginStart
        }
        // Integer math centers the pill in the line: top 0, bottom 60 and a pill height of 40 give
        // a pill top of 10.
        val drawRectTop = (top + ((height - pillHeight) / 2)).toFloat()

        pillRectF.set(
            drawRectStart,
            drawRectTop,
            drawRectStart + pillWidth,
            drawRectTop + pillHeight
        )

        paint.color = pillColor
        canvas.drawRoundRect(pillRectF, pillCornerRadius, pillCornerRadius, paint)

        val xAdjustment = pillWidth / 2
        val drawTextX = (drawRectStart + xAdjustment)
        // Subtracting the exact center of the text bounds from the pill's middle puts the glyphs'
        // visual center, not their baseline, at the pill's center.
        val drawTextY = (drawRectTop + (pillHeight / 2) - textBounds.exactCenterY())

        paint.color = textColor
        paint.textAlign = Paint.Align.CENTER
        paint.letterSpacing = letterSpacing
        canvas.drawText(text, start, end, drawTextX, drawTextY, paint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        paint.typeface = typeface
        paint.textSize = textSize
        paint.letterSpacing = letterSpacing
        // Moving top, ascent, descent and bottom out by paddingVertical makes the line tall enough
        // for the pill's padding.
        fm?.run {
            paint.fontMetrics.let { fontMetrics ->
                ascent = fontMetrics.ascent.toInt() - paddingVertical
                bottom = fontMetrics.bottom.toInt() + paddingVertical
                descent = fontMetrics.descent.toInt() + paddingVertical
                leading = fontMetrics.leading.toInt()
                top = fontMetrics.top.toInt() - paddingVertical
            }
        }

        paint.getTextBounds(text.toString(), start, end, textBounds)

        return marginStart + textBounds.width() + 2 * paddingHorizontal
    }
}
