/*
 * Draws a two-thumb range selector and turns touches into snapped values. The chained setters only
 * store configuration. applyChanges clamps and snaps the start values into selectedMin and
 * selectedMax, which drawing, touch handling and the listeners all read. xOf and valueOf convert
 * between values and x positions along the padded width less one thumb, and snap rounds to the
 * step grid. Every change reaches the range listener as output values and the move listener as
 * thumb x positions.
 */
package com.solsaren.client.ui.common.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import ui.range.RangeChangeListener
import ui.range.ThumbPositionListener
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A bar with a left (minimum) and a right (maximum) thumb over a value range cut into steps. The
 * setters only store their values; applyChanges() puts them into effect. In [MODE_MIN_ONLY] only
 * the left thumb is shown and moved, and the right one stays at the maximum.
 */
class RangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var minValue = 0f
    private var maxValue = 100f
    private var minStartValue = 0f
    private var maxStartValue = 100f
    /**
     * Step size in value units. Zero or less means continuous values, no snapping and a single bar
     * segment.
     */
    private var steps = 0f
    private var mode = MODE_RANGE
    /**
     * Total gap between adjacent step segments; half of it is taken from each side of a join.
     */
    private var barGapWidth = 0f
    private var thumb: Drawable? = null

    /**
     * The live selection; applyChanges and moveTo keep it within the range with selectedMin no
     * greater than selectedMax.
     */
    private var selectedMin = 0f
    private var selectedMax = 100f
    /**
     * Which thumb the current gesture moves: NONE, MIN or MAX.
     */
    private var dragging: Int = NONE

    private var changeListener: RangeChangeListener? = null
    private var moveListener: ThumbPositionListener? = null

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFD6D6D6.toInt() }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF7B3FE4.toInt() }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF7B3FE4.toInt() }
    private val barHeight = 4 * resources.displayMetrics.density
    private val thumbSize = 28 * resources.displayMetrics.density

    val selectedMinValue: Number
        get() = output(selectedMin)

    val selectedMaxValue: Number
        get() = output(selectedMax)

    /**
     * The setters return the bar for chaining; the range and start values take effect only when
     * applyChanges runs.
     */
    fun setMinValue(value: Float) = apply { minValue = value }

    fun setMaxValue(value: Float) = apply { maxValue = value }

    fun setMinStartValue(value: Number) = apply { minStartValue = value.toFloat() }

    fun setMaxStartValue(value: Number) = apply { maxStartValue = value.toFloat() }

    fun setSteps(value: Float) = apply { steps = value }

    fun setMode(value: Int) = apply { mode = value }

    fun setBarGapWidth(value: Float) = apply { barGapWidth = value }

    fun setThumbDrawable(resId: Int) = apply { thumb = ContextCompat.getDrawable(context, resId) }

    /**
     * Calls the new listener at once with the current selection so it starts in sync.
     */
    fun setOnRangeSeekBarChangeListener(listener: RangeChangeListener?) {
        changeListener = listener
        listener?.onRangeChanged(output(selectedMin), output(selectedMax))
    }

    fun setOnRangeSeekBarMoveListener(listener: ThumbPositionListener?) {
        moveListener = listener
    }

    /**
     * Clamps the start values into the range and selects them, then notifies and redraws.
     */
    fun applyChanges() {
        selectedMin = snap(minStartValue.coerceIn(minValue, maxValue))
        // In MIN_ONLY mode the max is pinned to maxValue; otherwise it is clamped to at least the
        // new min. For example, with range 0–100, steps 10 and starts 23 and 18, the min snaps to
        // 20 and the max clamps up to 20.
        selectedMax = if (mode == MODE_MIN_ONLY) maxValue else snap(maxStartValue.coerceIn(selectedMin, maxValue))
        notifyChanged()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for at least six thumb widths, though an exact or limiting parent spec wins through
        // resolveSize.
        val width = resolveSize(suggestedMinimumWidth.coerceAtLeast((thumbSize * 6).toInt()), widthMeasureSpec)
        val height = resolveSize(thumbSize.toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Thumb x positions depend on the width, so the move listener is told again after a
        // resize.
        moveListener?.onThumbsMoved(xOf(selectedMin), xOf(selectedMax))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = height / 2f
        val top = cy - barHeight / 2
        val bottom = cy + barHeight / 2
        // With steps, the bar is drawn as one segment per step with a gap between segments.
        val count = if (steps > 0f) ((maxValue - minValue) / steps).roundToInt().coerceAtLeast(1) else 1
        val segment = (xOf(maxValue) - xOf(minValue)) / count
        for (i in 0 until count) {
            // Interior segment ends are pulled in by half the gap, while the outer ends of the
            // first and last segments stay at the thumb-centre limits.
            val start = xOf(minValue) + i * segment + if (i > 0) barGapWidth / 2 else 0f
            val end = xOf(minValue) + (i + 1) * segment - if (i < count - 1) barGapWidth / 2 else 0f
            // A segment counts as selected when its midpoint value lies within the selection. For
            // four segments over 0–100, the first segment's midpoint is 12.5.
            val value = minValue + (i + 0.5f) * (maxValue - minValue) / count
            val paint = if (value >= selectedMin && value <= selectedMax) selectedPaint else barPaint
            canvas.drawRect(start, top, end, bottom, paint)
        }
        drawThumb(canvas, xOf(selectedMin), cy)
        if (mode != MODE_MIN_ONLY) {
            drawThumb(canvas, xOf(selectedMax), cy)
        }
    }

    private fun drawThumb(canvas: Canvas, x: Float, cy: Float) {
        val half = thumbSize / 2
        canvas.drawCircle(x, cy, half, thumbPaint)
        thumb?.let {
            // Insets the drawable by a quarter of the thumb size on each side, so it fills the
            // middle half of the circle.
            val inset = thumbSize / 4
            it.setBounds((x - half + inset).toInt(), (cy - half + inset).toInt(), (x + half - inset).toInt(), (cy + half - inset).toInt())
            it.draw(canvas)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Grabs the nearer thumb, with ties going to the min thumb; in MIN_ONLY mode it is
                // always the min thumb.
                dragging = if (mode == MODE_MIN_ONLY || abs(event.x - xOf(selectedMin)) <= abs(event.x - xOf(selectedMax))) MIN else MAX
                // Keeps a scrolling parent from taking over the drag until the finger lifts.
                parent?.requestDisallowInterceptTouchEvent(true)
                moveTo(event.x)
            }
            MotionEvent.ACTION_MOVE -> moveTo(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Applies the release point too, so the final value matches where the finger left
                // the screen.
                moveTo(event.x)
                dragging = NONE
                parent?.requestDisallowInterceptTouchEvent(false)
                performClick()
            }
        }
        // Consumes every event while enabled so the rest of the gesture keeps arriving here.
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun moveTo(x: Float) {
        val value = snap(valueOf(x))
        when (dragging) {
            MIN -> if (mode != MODE_MIN_ONLY && selectedMin == selectedMax && value > selectedMax) {
                // Both thumbs on one value: moving right takes the max thumb instead.
                dragging = MAX
                selectedMax = value
            } else {
                // The min thumb cannot pass the max, so dragging beyond it stops at the max value.
                selectedMin = value.coerceAtMost(selectedMax)
            }
            // Likewise, the max thumb stops at the min value instead of crossing it.
            MAX -> selectedMax = value.coerceAtLeast(selectedMin)
            else -> return
        }
        notifyChanged()
        invalidate()
    }

    private fun notifyChanged() {
        changeListener?.onRangeChanged(output(selectedMin), output(selectedMax))
        moveListener?.onThumbsMoved(xOf(selectedMin), xOf(selectedMax))
    }

    /**
     * Whole steps from a whole minimum give whole values, which are handed out as Int.
     */
    private fun output(value: Float): Number =
        if (steps > 0f && steps % 1f == 0f && minValue % 1f == 0f) value.roundToInt() else value

    /**
     * Rounds to the nearest step counted from minValue, then clamps to the range. For example,
     * with min 5 and steps 10, a value of 22 gives 5 + round(1.7)*10 = 25.
     */
    private fun snap(value: Float): Float =
        if (steps > 0f) (minValue + ((value - minValue) / steps).roundToInt() * steps).coerceIn(minValue, maxValue) else value

    /**
     * Distance between the two extreme thumb centres, kept at least 1 so valueOf never divides by
     * zero.
     */
    private fun usableWidth(): Float = (width - paddingLeft - paddingRight - thumbSize).coerceAtLeast(1f)

    private fun xOf(value: Float): Float {
        // An empty range is treated as span 1 to avoid dividing by zero.
        val span = (maxValue - minValue).takeIf { it != 0f } ?: 1f
        // For example, with no padding, a 56px thumb and a 656px width, the usable width is 600,
        // so value 25 of 0–100 sits at 28 + 150 = 178.
        return paddingLeft + thumbSize / 2 + (value - minValue) / span * usableWidth()
    }

    /**
     * The inverse of xOf, clamped so touches beyond either end give the range limits.
     */
    private fun valueOf(x: Float): Float =
        (minValue + (x - paddingLeft - thumbSize / 2) / usableWidth() * (maxValue - minValue)).coerceIn(minValue, maxValue)

    companion object {
        // Values for setMode; any value other than MODE_MIN_ONLY behaves like MODE_RANGE.
        const val MODE_RANGE = 1
        const val MODE_MIN_ONLY = 2
        private const val NONE = 0
        private const val MIN = 1
        private const val MAX = 2
    }
}
