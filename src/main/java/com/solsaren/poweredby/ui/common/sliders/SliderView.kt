/*
 * A swipe-to-confirm control: the user drags an icon along a framed track, and when the drag is
 * released near the far side the completion callback fires once. The touch listener records where
 * the first press began, then passes each move to onMoveAction and each release to
 * onReleaseAction. The offset, track width and half icon width are read live from the inflated
 * binding's views. With reversed set, the icon sits at the end edge and is dragged toward the
 * start. A short release or a cancel animates the icon back, while a completed slide ignores
 * further drags until reset is called.
 */
package com.solsaren.poweredby.ui.common.sliders

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.TargetApi
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import ui.binding.FramedImageBinding
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.setTypeface

import dosh.core.theme.PoweredByDoshFontStyle

class SliderView : FrameLayout {

    private lateinit var binding: FramedImageBinding

    private val sliderBackground: FrameLayout
        get() = binding.container

    private val sliderIndicator: ImageView
        get() = binding.iconImage

    private val txtText: TextView
        get() = binding.labelText

    /**
     * Touch x where the first press began, which is the icon's end edge when reversed; while it is
     * null, both the offset and the resting position read as 0.
     */
    private var initialX: Float? = null

    var onSlideCompletedListener: (()-> Unit)? = null

    private val sliderRadio: Int
        get() = sliderIndicator.width / 2

    private val widthToSlide: Int
        get() = sliderBackground.width - sliderBackground.paddingEnd - sliderBackground.paddingStart

    private var reversed = true
    /**
     * Turns false once the callback fires, and from then on gates every move and release.
     */
    private var active = true

    /**
     * Where the icon pins at the far side: the track's x plus its start padding when reversed,
     * otherwise the usable track width minus the icon width.
     */
    private val endPositionX: Float
        get() = (if (reversed) sliderBackground.x else (widthToSlide - sliderIndicator.width).toFloat()) + sliderBackground.paddingStart

    private val initialPositionX: Float
        get() {
            // Recovers the icon's resting left x; when reversed, initialX is its right edge, so
            // the width is subtracted.
            val initialX = initialX ?: return 0F
            return if (reversed) initialX - sliderIndicator.width else initialX
        }

    private fun emitCompleted() {
        if (active) {
            onSlideCompletedListener?.invoke()
            active = false
        }
    }

    private val buttonTouchListener = onTouchListener@{ _: View, event: MotionEvent ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only the first press sets initialX, so later drags are measured from the resting
                // spot rather than from wherever the icon is now.
                initialX = initialX ?: indicatorStartX()
                // Keeps a scrolling parent from taking over the drag. ACTION_UP or ACTION_CANCEL
                // gives interception back.
                parent.requestDisallowInterceptTouchEvent(true)
                performClick()
                return@onTouchListener true
            }

            MotionEvent.ACTION_MOVE -> {
                onMoveAction(event)
                return@onTouchListener true
            }

            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
                onReleaseAction(event)
                return@onTouchListener true
            }

            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                if (active) {
                    moveIndicatorBack()
                }
                return@onTouchListener true
            }
        }
        false
    }

    internal fun indicatorStartX(): Float =
        if (reversed)
            sliderIndicator.x + sliderIndicator.width
        else
            sliderIndicator.x

    /**
     * Distance dragged toward the far side, clamped at 0: when reversed, moving left from initialX
     * grows it, and dragging back past the start gives 0.
     */
    private fun getOffset(event: MotionEvent): Float {
        val initialX = initialX ?: return 0F
        val offset = if (reversed)
            initialX - event.x
        else
            event.x - initialX
        return if (offset < 0) 0F else offset
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }

    private fun init(context: Context) {
        binding = FramedImageBinding.inflate(LayoutInflater.from(context), this, true)
        initialX = null

        val gravity = if (reversed) Gravity.END else Gravity.START

        val params = LayoutParams(INDICATOR_SIZE, INDICATOR_SIZE)
        params.gravity = gravity
        binding.iconImage.layoutParams = params
        txtText.setTypeface(PoweredByDoshFontStyle.Medium)

        setOnTouchListener { v: View, event: MotionEvent -> buttonTouchListener(v, event) }
    }

    /**
     * The icon's centre (offset plus half its width) must pass 98% of the track; with a 1000px
     * track and a 100px icon, a release counts once the offset exceeds 930.
     */
    private fun isThresholdReached(event: MotionEvent): Boolean {
        val radio = getOffset(event) + sliderRadio
        return radio > widthToSlide * THRESHOLD_FACTOR_TO_REVEAL
    }

    /**
     * Sets active again, then animates the icon to its resting x and the label alpha back to 1
     * together; only the position animator gets the explicit duration.
     */
    private fun moveIndicatorBack() {
        active = true
        val anim = ValueAnimator.ofFloat(sliderIndicator.x, initialPositionX)
        anim.interpolator = AccelerateDecelerateInterpolator()
        anim.addUpdateListener { valueAnimator: ValueAnimator ->
            val value = valueAnimator.animatedValue as Float
            sliderIndicator.x = value
        }

        val alphaAnimation = ValueAnimator.ofFloat(txtText.alpha, 1f)
        alphaAnimation.addUpdateListener { valueAnimator -> txtText.alpha = valueAnimator.animatedValue as Float }

        anim.duration = ANIMATION_TIME
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(alphaAnimation, anim)
        animatorSet.start()
    }

    internal fun onMoveAction(event: MotionEvent) {
        if (!active) {
            return
        }

        val offset = getOffset(event)
        // Inside the track the icon centres under the finger and the label fades with progress;
        // with a 100px icon, a 1000px track and an offset of 300, alpha is 1 − 400/1000 = 0.6.
        if (offset > sliderRadio && sliderRadio + offset < widthToSlide) {
            sliderIndicator.x = event.x - sliderIndicator.width / 2
            txtText.alpha = 1 - (sliderIndicator.width + offset) * 1f / widthToSlide
        }

        // Past the far side the icon pins to endPositionX, and near the start it pins to its
        // resting x.
        if (sliderRadio + offset > widthToSlide) {
            sliderIndicator.x = endPositionX
        }

        if (offset < sliderRadio) {
            sliderIndicator.x = initialPositionX
        }
    }

    internal fun onReleaseAction(event: MotionEvent) {
        if (!active) {
            return
        }

        if (isThresholdReached(event)) {
            emitCompleted()
        } else {
            moveIndicatorBack()
        }
    }

    /**
     * Acts only after completion: it jumps the icon back without animation and restores full label
     * opacity.
     */
    fun reset() {
        if (!active) {
            active = true
            sliderIndicator.x = initialPositionX
            txtText.alpha = 1f
        }
    }

    companion object {
        private const val ANIMATION_TIME = 200L
        private const val ALPHA_PROPERTY_NAME = "alpha"
        private const val THRESHOLD_FACTOR_TO_REVEAL = .98f
        private val INDICATOR_SIZE = getDp(40)
    }
}
