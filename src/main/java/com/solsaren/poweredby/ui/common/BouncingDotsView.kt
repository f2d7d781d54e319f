/*
 * Draws a row of three filled circles that bounce up and down as a loading indicator. The
 * attribute constructors read the diameter, color and automatic mode, then pass them to setup.
 * Setup rebuilds the dots and marks the view initialized. A view made with the context-only
 * constructor does nothing until setup is called. start plays staggered endless bounces and a
 * fade-in together in one AnimatorSet kept in currentAnimator, and stop cancels that set and hides
 * the view. In automatic mode, visibility changes call start and stop.
 */
package com.solsaren.poweredby.ui.common

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import app.resources.CaeProperties
import app.resources.DimenRes
import dosh.core.theme.PoweredByDoshTheme
import kotlin.math.roundToInt

internal class BouncingDotsView : LinearLayout {

    companion object {
        private const val INITIAL_ALPHA = 0.0f
        private const val FINAL_ALPHA = 1.0f
        private const val DOT_DURATION = 350L
        private const val DOT_DELAY_INTERVAL = 200L
        private const val ALPHA_DURATION = 300L
        private const val BOUNCE_HEIGHT_FACTOR = 0.6f
    }

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        internalSetup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        internalSetup(attrs)
    }

    // Initialization Vars
    private var animationAutomatic: Boolean = true
    /**
     * Gates both the custom measuring and start; it is set only at the end of setup, after the
     * three lateinit dot fields are assigned, so resetDots never reads them unassigned.
     */
    private var initialized: Boolean = false
    /**
     * Dot size in pixels, also used as the gap between dots and as the basis for bounce height and
     * measured size.
     */
    private var diameter = 0

    // State Vars
    private var currentAnimator: Animator? = null

    // View Vars
    private lateinit var leftDot: View
    private lateinit var centerDot: View
    private lateinit var rightDot: View

    private fun internalSetup(attributes: AttributeSet) {
        context.obtainStyledAttributes(attributes, CaeProperties.BouncingDotsView).run {
            // sizes (with defaults)
            val defaultDotDiameter = this@BouncingDotsView.resources.getDimensionPixelSize(DimenRes.bouncing_dots_diameter)
            // This local shadows the field; the field is only written in setup.
            val diameter = getDimensionPixelSize(CaeProperties.BouncingDotsView_dotDiameter, defaultDotDiameter)

            // colors
            val poweredByColor = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor
            val color = getColor(CaeProperties.BouncingDotsView_dotColor, poweredByColor)

            // behavior
            val animationAutomatic = getBoolean(CaeProperties.BouncingDotsView_animationAutomatic, true)

            setup(diameter, color, animationAutomatic)
            recycle()
        }
    }

    private fun addDotView(dotView: View, @ColorInt color: Int, includeLeftMargin: Boolean): Unit {
        ShapeDrawable().also {
            it.shape = OvalShape()
            it.paint.color = color
            it.paint.isAntiAlias = true
            dotView.background = it
        }

        diameter.also { size ->
            LayoutParams(size, size).also {
                if (includeLeftMargin) {
                    // The center and right dots get a gap of one diameter, so three dots and two
                    // gaps make five diameters, the width onMeasure reports.
                    it.leftMargin = size
                }
                addView(dotView, it)
            }
        }
    }

    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (initialized) {
            // The height is the dot plus a bounce of 0.6 diameter, and the given specs are
            // overridden; for example, a diameter of 10 gives 50 by 16 pixels.
            val dotToHeight = (diameter * 1.6f).roundToInt()
            setMeasuredDimension(5 * diameter, dotToHeight)
        }
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)

        // must override this method so that we know when our view changes visibility
        // and ensure the animation is only run when visible
        if (animationAutomatic) {
            when (isVisible) {
                true -> start()
                false -> stop()
            }
        }
    }

    fun setup(diameter: Int, @ColorInt color: Int, animationAutomatic: Boolean = true) {
        this.diameter = diameter
        this.animationAutomatic = animationAutomatic

        // A running set is cancelled before the old dots are removed, so it never keeps animating
        // views that are gone.
        stop()

        // Bottom gravity rests the dots on the lower edge, which leaves the extra 0.6 diameter
        // above them for the upward bounce.
        Gravity.BOTTOM.run { gravity = this }

        removeAllViews()

        leftDot = View(context)
        addDotView(leftDot, color, false)
        centerDot = View(context)
        addDotView(centerDot, color, true)
        rightDot = View(context)
        addDotView(rightDot, color, true)

        // The view stays invisible until start fades it in.
        alpha = INITIAL_ALPHA

        requestLayout()

        initialized = true
    }

    fun start(): Unit {
        if (!initialized) return
        // A non-null animator means the bounce is already running, so a second call does not stack
        // another set.
        if (currentAnimator != null) return

        resetDots()
        listOf<Animator>().toMutableList().also { animators ->
            // create and add all individual animators
            animators += createDotBounceAnimator(rightDot, offset = 0)
            animators += createDotBounceAnimator(centerDot, offset = DOT_DELAY_INTERVAL)
            animators += createDotBounceAnimator(leftDot, offset = 2 * DOT_DELAY_INTERVAL)

            // add a fade in
            ObjectAnimator.ofFloat(this, View.ALPHA, INITIAL_ALPHA, FINAL_ALPHA).apply {
                duration = ALPHA_DURATION
            }.also { animators.add(it) }

            // configure animation set and request start
            AnimatorSet().also {
                it.playTogether(animators)
                it.start()
            }.also { currentAnimator = it }
        }
    }

    private fun createDotBounceAnimator(dotView: View, offset: Long): Animator {
        // A negative Y moves the dot up; a diameter of 10 lifts it 6 pixels, and REVERSE brings it
        // back down, each way taking 350 ms.
        return ObjectAnimator.ofFloat(dotView, View.TRANSLATION_Y, 0f, -BOUNCE_HEIGHT_FACTOR * diameter).apply {
            interpolator = AccelerateDecelerateInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            // The start delay applies only before the first cycle, so the stagger then holds for
            // every repeat.
            startDelay = offset
            duration = DOT_DURATION
        }
    }

    fun stop(): Unit {
        // Hiding leaves the dots at whatever height they stopped; resetDots puts them back on the
        // next start.
        alpha = INITIAL_ALPHA

        currentAnimator?.cancel()
        currentAnimator = null
    }

    private fun resetDots() {
        alpha = FINAL_ALPHA
        leftDot.translationY = 0f
        centerDot.translationY = 0f
        rightDot.translationY = 0f
    }
}
