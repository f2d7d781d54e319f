package com.solsaren.poweredby.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.DimenRes

/**
 * ConstraintLayout whose top corners, background included, are rounded by cornerRadius while
 * showRoundCorners is on (the default). The feed screens turn it off under headers that meet the
 * content edge to edge.
 */
class RoundCornerConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val path = Path()
    private val radius = resources.getDimension(DimenRes.cornerRadius)
    private var showRoundCorners = true

    fun setShowRoundCorners(showRoundCorners: Boolean) {
        this.showRoundCorners = showRoundCorners
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Radii are x/y pairs for top-left, top-right, bottom-right and bottom-left.
        path.reset()
        path.addRoundRect(
            RectF(0f, 0f, w.toFloat(), h.toFloat()),
            floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f),
            Path.Direction.CW
        )
    }

    override fun draw(canvas: Canvas) {
        if (!showRoundCorners) {
            super.draw(canvas)
            return
        }
        val count = canvas.save()
        canvas.clipPath(path)
        super.draw(canvas)
        canvas.restoreToCount(count)
    }
}
