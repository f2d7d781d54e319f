/*
 * Makes a scroll view whose whole body can be dragged vertically by its translationY to dismiss
 * it, once its content is scrolled to the top. The direction picks a delegator that sets which way
 * a drag may move, when it starts, when release dismisses and how far off-screen the view goes. On
 * release, the view animates either off-screen or back to rest, using the same slide animators
 * callers use to show or hide it. Progress goes to movementListener both during drags and during
 * animations, and slideListener hears about finished slides.
 */
package com.solsaren.client.ui.common

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.poweredby.ui.utils.AbstractAnimatorListener

open class DraggableScrollView : ScrollView {

    interface MovementListener {
        fun onMoved(percentage: Float)
    }

    interface SlideListener {
        fun onSlideInFinished()
        fun onSlideOutFinished()
    }

    companion object {
        private const val ANIMATION_DURATION = 300L
    }

    enum class Direction {
        UP, DOWN
    }

    private abstract inner class SlideDelegator {

        fun slideInAnimator() = animateTranslationY(0f)
        fun slideOutAnimator() = animateTranslationY(outTranslationY())

        /**
         * The animation starts from the current translationY rather than from a fixed point, so it
         * carries on smoothly from wherever a drag left the view.
         */
        protected fun animateTranslationY(endValue: Float): ObjectAnimator = ObjectAnimator.ofFloat(this@DraggableScrollView, View.TRANSLATION_Y, translationY, endValue).apply {
            interpolator = FastOutSlowInInterpolator()
            duration = ANIMATION_DURATION
        }

        abstract fun onMove(event: MotionEvent): Boolean
        abstract fun shouldStartSliding(event: MotionEvent): Boolean
        abstract fun shouldDismiss(): Boolean
        abstract fun beforeSlideIn()
        abstract fun outTranslationY(): Float
    }

    private inner class UpSliderDelegator : SlideDelegator() {

        override fun onMove(event: MotionEvent): Boolean {
            // The new offset is the current offset plus the finger's move since lastY, so
            // translationY -40, lastY 500 and rawY 480 give -60. A move past the rest position is
            // refused and lastY is kept, so the next delta is measured from the last accepted
            // point.
            val new = translationY + event.rawY - lastY
            if (new > 0) {
                return false
            }
            translationY = new
            lastY = event.rawY
            updateMovement()
            return true
        }

        override fun shouldStartSliding(event: MotionEvent): Boolean {
            // lastY here is still the ACTION_DOWN position, because lastY only advances once
            // dragging has begun.
            val movingUp = event.rawY < lastY
            return scrollY == 0 && movingUp
        }

        override fun shouldDismiss(): Boolean {
            // Release dismisses once the view has been dragged up by more than half its height,
            // using integer division: a height of 801 gives a threshold of 400.
            return -translationY > height / 2
        }

        /**
         * The top margin from FrameLayout params is included so the view clears its parent edge
         * completely.
         */
        override fun outTranslationY(): Float = -(height + marginTop).toFloat()

        override fun beforeSlideIn() {
            translationY = -(height + marginTop).toFloat()
        }

    }

    private inner class DownSliderDelegator : SlideDelegator() {

        override fun onMove(event: MotionEvent): Boolean {
            val new = translationY + event.rawY - lastY
            if (new < 0) {
                return false
            }
            translationY = new
            lastY = event.rawY
            updateMovement()
            return true
        }

        override fun shouldStartSliding(event: MotionEvent): Boolean {
            val movingDown = event.rawY > lastY
            return scrollY == 0 && movingDown
        }

        override fun shouldDismiss(): Boolean {
            return translationY > height / 2
        }

        /**
         * This mirrors the up case, but pushes the view below its rest position by its height plus
         * the bottom margin.
         */
        override fun outTranslationY(): Float = (height + marginBottom).toFloat()

        override fun beforeSlideIn() {
            translationY = (height + marginBottom).toFloat()
        }

    }

    /**
     * Must agree with the default of direction, since the setter is the only other place that
     * assigns it.
     */
    private var movementDelegator: SlideDelegator = UpSliderDelegator()
    var movementListener: MovementListener? = null
    var slideListener: SlideListener? = null

    private var dragging = false
    private var lastY = 0F
    var direction: Direction = Direction.UP
        set(value) {
            // Replacing the delegator also changes the sign, threshold and off-screen offset used
            // by any slide animator created after this point.
            movementDelegator = when (value) {
                Direction.UP -> UpSliderDelegator()
                Direction.DOWN -> DownSliderDelegator()
            }
            field = value
        }

    var isDraggable = true

    /**
     * One shared instance is attached to every slide animator, so onMoved keeps firing while the
     * view settles.
     */
    private val movementUpdateListener = object : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animator: ValueAnimator?) {
            updateMovement()
        }
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        isVerticalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
    }

    override fun onTouchEvent(event: MotionEvent) = when (event.actionMasked) {
        MotionEvent.ACTION_DOWN -> {
            super.onTouchEvent(event)
            // Sets the baseline for both the start check and the first drag delta.
            lastY = event.rawY
            dragging = false
            true
        }

        MotionEvent.ACTION_UP -> {
            if (dragging) {
                if (movementDelegator.shouldDismiss()) {
                    slideOutAnimator(fromPosition = true, notifyListener = true)
                } else {
                    slideInAnimator(fromPosition = true, notifyListener = false)
                }.start()
                dragging = false
                true
            } else {
                dragging = false
                super.onTouchEvent(event)
            }
        }

        MotionEvent.ACTION_MOVE -> {
            // Once a drag starts, moves stop reaching super, so the content does not scroll until
            // ACTION_UP or ACTION_CANCEL.
            if (!dragging && isDraggable && movementDelegator.shouldStartSliding(event)) {
                dragging = true
            }
            if (dragging) {
                // Returns false when the move would cross the rest position.
                movementDelegator.onMove(event)
            } else {
                super.onTouchEvent(event)
            }
        }
        MotionEvent.ACTION_CANCEL -> {
            if (dragging) {
                // A cancelled gesture always settles back to rest and never dismisses.
                slideInAnimator(fromPosition = true, notifyListener = false).start()
                dragging = false
            }
            super.onTouchEvent(event)
        }
        else -> false
    }

    fun slideInAnimator(
        fromPosition: Boolean = false,
        notifyListener: Boolean = true
    ): Animator {
        // Without fromPosition, the view is made visible and placed fully off-screen first. The
        // caller must start the returned animator.
        if (!fromPosition) {
            initSlideIn()
        }

        return movementDelegator.slideInAnimator().apply {
            addListener(object : AbstractAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (notifyListener) {
                        slideListener?.onSlideInFinished()
                    }
                    // completeSlideIn runs after the listener callback.
                    completeSlideIn()
                }
            })
            addUpdateListener(movementUpdateListener)
        }
    }

    fun slideOutAnimator(
        fromPosition: Boolean = false,
        notifyListener: Boolean = true
    ): Animator {
        if (!fromPosition) {
            initSlideOut()
        }

        return movementDelegator.slideOutAnimator().apply {
            addListener(object : AbstractAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (notifyListener) {
                        slideListener?.onSlideOutFinished()
                    }
                    completeSlideOut()
                }
            })
            addUpdateListener(movementUpdateListener)
        }
    }

    internal fun updateMovement() {
        // Gives 1 at rest and 0 when fully out. For UP with height 800 and margin 0,
        // outTranslationY is -800, so translationY -200 gives 1 - 0.25 = 0.75.
        val percent = 1 - translationY / movementDelegator.outTranslationY()
        movementListener?.onMoved(percent)
    }

    private fun initSlideIn() {
        // The view stays disabled from here until completeSlideIn runs at the end of the
        // animation.
        isEnabled = false
        visible()
        movementDelegator.beforeSlideIn()
    }

    private fun completeSlideIn() {
        isEnabled = true
    }

    private fun initSlideOut() {
        isEnabled = false
    }

    private fun completeSlideOut() {
        // Hides the view after sliding out; initSlideIn makes it visible again for the next
        // slide-in.
        gone()
        isEnabled = true
    }

    /**
     * Margins are read only from FrameLayout params; under any other parent type they count as 0.
     */
    protected val marginTop
        get() = (layoutParams as? FrameLayout.LayoutParams)?.topMargin ?: 0

    protected val marginBottom
        get() = (layoutParams as? FrameLayout.LayoutParams)?.bottomMargin ?: 0

}
