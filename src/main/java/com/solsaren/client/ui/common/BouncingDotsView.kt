/*
 * Draws three colored dots in a row and bounces them one after another in an endless loop while
 * fading the row in. setup builds the dots and must run before start does anything. The attribute
 * constructors run it from XML, while the context-only constructor leaves it to the caller. start
 * builds one AnimatorSet and keeps it until stop cancels it, and when automatic animation is on,
 * visibility changes call start and stop.
 */
package com.solsaren.client.ui.common

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.solsaren.client.R
import kotlin.math.roundToInt

/**
 * A simple animation view composed of three dots bouncing one after another.
 */
class BouncingDotsView: LinearLayout {

    private var diameter: Int = 0
    private lateinit var dotView: View
    private lateinit var leftDotView: View
    private lateinit var rightDotView: View

    private var currentAnimator: Animator? = null

    /**
     * Gates start and the custom measurement; stays false until setup has created the dot views.
     */
    private var initialized: Boolean = false
    private var animationAutomatic: Boolean = true

    constructor(context: Context?) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        internalSetup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        internalSetup(attrs)
    }

    fun setup(diameter: Int, color: Int, animationAutomatic: Boolean) {
        this.diameter = diameter
        this.animationAutomatic = animationAutomatic

        // Cancels a running animation before its dot views are removed and replaced.
        stop()

        gravity = Gravity.BOTTOM
        removeAllViews()

        leftDotView = View(context)
        // Only the middle and right dots get a left margin of one diameter, giving three dots and
        // two gaps, five diameters wide.
        addDotView(leftDotView, color, false)

        dotView = View(context)
        addDotView(dotView, color, true)

        rightDotView = View(context)
        addDotView(rightDotView, color, true)

        // The row stays invisible until start fades it in.
        alpha = INITIAL_ALPHA

        requestLayout()

        initialized = true
    }

    fun start() {
        if (!initialized) {
            return
        }

        // A non-null animator means the loop is already running, so a second call does nothing.
        currentAnimator?.let {
            return
        }

        resetDots()

        val bounceUpAnimators = ArrayList<Animator>()

        // The right dot starts first, then the middle after 200 ms and the left after 400 ms, so
        // the bounce travels right to left.
        bounceUpAnimators.add(createDotBounceAnimator(rightDotView, 0))
        bounceUpAnimators.add(createDotBounceAnimator(dotView, DOT_DELAY_INTERVAL))
        bounceUpAnimators.add(createDotBounceAnimator(leftDotView, DOT_DELAY_INTERVAL * 2))

        val alphaAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, INITIAL_ALPHA, FINAL_ALPHA)
        alphaAnimator.duration = ALPHA_DURATION
        bounceUpAnimators.add(alphaAnimator)

        val bounceUp = AnimatorSet()
        bounceUp.playTogether(bounceUpAnimators)
        bounceUp.start()

        // The set never finishes because its dot animators repeat forever; it is held here until
        // stop cancels it.
        currentAnimator = bounceUp
    }

    fun stop() {
        // Hides the row at once; translations are left as they are and reset by the next start.
        alpha = INITIAL_ALPHA

        currentAnimator?.let {
            it.cancel()
            currentAnimator = null
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val diameter = diameter
        if (initialized) {
            // Example: a diameter of 20 px measures 100 by 32, the extra 12 px above the
            // bottom-aligned dots fitting a bounce of 0.6 diameters.
            setMeasuredDimension(diameter * 5, (diameter * 1.6f).roundToInt())
        }
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)

        // With automatic animation off, the caller must call start and stop itself.
        if (animationAutomatic) {
            if (isVisible) {
                start()
            } else {
                stop()
            }
        }
    }

    private fun internalSetup(attributeSet: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.BouncingDotsView)

        // Defaults are the medium dot diameter, the purple color and automatic animation.
        setup(
            typedArray.getDimensionPixelSize(R.styleable.BouncingDotsView_dotDiameter,
                resources.getDimensionPixelSize(R.dimen.dot_animation_diameter_medium)
            ),
            typedArray.getColor(R.styleable.BouncingDotsView_dotColor,
                ContextCompat.getColor(context, R.color.purple)
            ),
            typedArray.getBoolean(R.styleable.BouncingDotsView_animationAutomatic, true)
        )

        typedArray.recycle()
    }

    private fun addDotView(dotView: View, color: Int, addPadding: Boolean) {
        val drawable = ShapeDrawable()
        drawable.shape = OvalShape()
        drawable.paint.color = color
        drawable.paint.isAntiAlias = true
        dotView.background = drawable
        val layoutParams = LayoutParams(diameter, diameter)
        if (addPadding) {
            layoutParams.leftMargin = diameter
        }
        addView(dotView, layoutParams)
    }

    private fun resetDots() {
        alpha = FINAL_ALPHA
        leftDotView.translationY = 0f
        dotView.translationY = 0f
        rightDotView.translationY = 0f
    }

    private fun createDotBounceAnimator(dotView: View, startDelay: Long) : Animator {
        // Negative translation moves the dot up; reverse repeat brings it back down, each way
        // taking 350 ms.
        val animator = ObjectAnimator.ofFloat(dotView, View.TRANSLATION_Y, 0f, - diameter * BOUNCE_HEIGHT_FACTOR)

        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.repeatMode = ObjectAnimator.REVERSE
        animator.startDelay = startDelay
        animator.duration = DOT_DURATION

        return animator
    }

    companion object {
        private const val BOUNCE_HEIGHT_FACTOR = 0.6f
        private const val ALPHA_DURATION = 300L
        private const val DOT_DURATION = 350L

        private const val INITIAL_ALPHA = 0.0F
        private const val FINAL_ALPHA = 1.0F

        private const val DOT_DELAY_INTERVAL = 200L
    }
}
