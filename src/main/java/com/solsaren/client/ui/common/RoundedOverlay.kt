/*
 * Fills the area outside a quarter-circle curve at each of the view's two top corners, in purple
 * by default or in a colour set later. Sizes are fixed in dp and converted to pixels once at
 * construction, while onDraw rebuilds the path from the current width on every pass.
 */
package com.solsaren.client.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.solsaren.client.R

class RoundedOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private val cornerLengthDip = 22f
    private val curveDip = 15f
    /**
     * Converted with the application context's display metrics, so the pixel sizes are set once
     * when the view is constructed.
     */
    private val cornerLengthInPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        cornerLengthDip,
        context.applicationContext.resources.displayMetrics
    )
    private val curveInPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        curveDip,
        context.applicationContext.resources.displayMetrics
    )

    private var paint : Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(getContext(), R.color.purple)
    }

    /**
     * Paints the corner pieces in [color] (for example the toolbar colour of the theme) instead of
     * the default purple.
     */
    fun setBackgroundOverlayColor(color: Int) {
        paint.color = color
        // invalidate schedules onDraw so the new colour shows on the next frame.
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        val path = Path().apply {
            // The path starts at the origin; with 22 and 15 dp the oval is 37 dp square, so the
            // arc runs from 18.5 dp down the left edge to 18.5 dp along the top, and closing back
            // to the origin fills the top-left sliver outside the curve.
            lineTo(0f, cornerLengthInPx)
            val oval = RectF(
                0f,
                0f,
                cornerLengthInPx + curveInPx,
                cornerLengthInPx + curveInPx
            )
            arcTo(oval, 180f, 90f)
            close()

            // After close the pen is back at the origin, so arcTo first adds a line along the top
            // edge that encloses no area; the filled part lies between this mirrored arc and the
            // top-right corner.
            val oval2 = RectF(
                width - cornerLengthInPx - curveInPx,
                0f,
                width.toFloat(),
                cornerLengthInPx + curveInPx
            )
            arcTo(oval2, 270f, 90f)
            lineTo(width.toFloat(), 0f)
            close()
        }
        canvas?.drawPath(path, paint)
    }
}
