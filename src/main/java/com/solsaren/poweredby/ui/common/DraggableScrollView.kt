/*
 * A vertical ScrollView that slides on and off screen by animating translationY, and can be
 * dismissed by dragging it past half its height. onTouchEvent decides when a drag starts and ends,
 * and hands the geometry to a SlideDelegator chosen by direction: UP moves the view above its
 * resting place and DOWN moves it below. Scripted slides and finger drags both call
 * updateMovement, which reports a fraction to movementListener. A slide started from rest disables
 * the view until its animator ends, and slide-out leaves the view gone. lastY is shared between
 * the touch handler and the delegators as the last accepted raw Y.
 */
package com.solsaren.poweredby.ui.common

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.utils.AbstractAnimatorListener

@Suppress("LeakingThis")
open class DraggableScrollView : ScrollView {
    /**
     * Picks the edge the view leaves through: UP exits past the top and DOWN past the bottom.
     */
    enum class Direction {
        UP, DOWN
    }

    interface SlideListener {
        fun onSlideInFinished()
        fun onSlideOutFinished()
    }

    interface MovementListener {
        /**
         * Called when the view is moved, the value reflects the fraction of the movement
         * (1 when fully slid in, 0 when fully slid out)
         */
        fun onMoved(percentage: Float)
    }

    /**
     * Replaces the delegator on every set, so any drag events that follow use the new direction's
     * geometry.
     */
    var direction: Direction = Direction.UP
        set(value) {
            field = value
            when (value) {
                Direction.UP -> movementDelegator = UpSliderDelegator()
                Direction.DOWN -> movementDelegator = DownSliderDelegator()
            }
        }

    /**
     * Runs after the superclass has handled each change in scroll position.
     */
    var scrollChangedCallback: (() -> Unit)? = null

    companion object {
        private const val ANIMATION_DURATION = 300L
    }

    /**
     * Starts as the UP delegator to match the default direction, and is replaced only by the
     * direction setter.
     */
    private var movementDelegator: SlideDelegator = UpSliderDelegator()
    /**
     * Raw screen Y of the last accepted touch point. ACTION_DOWN resets it, and it moves only when
     * a delegator accepts a move, so each drag delta is measured from the last accepted point.
     */
    private var lastY = 0f
    /**
     * Once true, move events drive translationY instead of scrolling the content, until ACTION_UP
     * or ACTION_CANCEL.
     */
    private var dragging = false

    /**
     * When false, no new drag can start, but a drag already in progress carries on.
     */
    var isDraggable = true

    var slideListener: SlideListener? = null

    var movementListener: MovementListener? = null

    /**
     * Sets the radius for the top corners, useful to round the upper edge.
     */
    var topCornerClipRadius: Float? = null
        set(value) {
            field = value
            if (value != null) {
                // Cut to outline; the bottom is extended by the radius so only the top corners get rounded
                clipToOutline = true
                outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View?, outline: Outline?) {
                        // The width and height are read when the outline is requested. For
                        // example, height 500 and radius 16 give a rect from 0 to 516.
                        outline?.setRoundRect(0, 0, width, (height + (value)).toInt(), value)
                    }
                }
            } else {
                // Remove the clipping
                clipToOutline = false
                outlineProvider = null
            }
        }

    /**
     * This one listener is added to every slide animator, so scripted slides report progress the
     * same way drags do.
     */
    private val movementUpdateListener = ValueAnimator.AnimatorUpdateListener {
        updateMovement()
    }

    /**
     * Each constructor applies the same three settings: no scrollbar, no overscroll effect, and
     * content may draw into the padding.
     */
    constructor(context: Context) : super(context) {
        isVerticalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
        clipToPadding = false
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isVerticalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
        clipToPadding = false
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        isVerticalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
        clipToPadding = false
    }

    override fun onScrollChanged(newX: Int, newY: Int, oldX: Int, oldY: Int) {
        super.onScrollChanged(newX, newY, oldX, oldY)
        scrollChangedCallback?.invoke()
    }

    /**
     * Makes the view visible and moves it to its out offset before the animator is built, because
     * the animator takes its start value from translationY at creation.
     */
    private fun initSlideIn() {
        isEnabled = false
        visible()

        movementDelegator.beforeSlideIn()
    }

    private fun initSlideOut() {
        isEnabled = false
    }

    private fun completeSlideIn() {
        isEnabled = true
    }

    /**
     * Hides the view and then re-enables it, so a later slide-in starts from an enabled, gone
     * view.
     */
    private fun completeSlideOut() {
        gone()
        isEnabled = true
    }

    private fun updateMovement() {
        // Example: direction DOWN, height 400, marginBottom 0 gives an out offset of 400. At
        // translationY 100 the percentage is 1 - 100/400 = 0.75.
        val percentage = 1 - (translationY / movementDelegator.outTranslationY())
        movementListener?.onMoved(percentage)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean = when (ev.actionMasked) {
        // Always returns true so the view keeps receiving the rest of the gesture.
        MotionEvent.ACTION_DOWN -> {
            super.onTouchEvent(ev)
            lastY = ev.rawY
            dragging = false
            true
        }

        MotionEvent.ACTION_MOVE -> {
            if (!dragging && isDraggable) {
                // Check if we should start tracking the movement
                dragging = movementDelegator.shouldStartSliding(ev)
            }
            // While dragging, moves never reach the scroll handling. A move the delegator refuses
            // returns false and leaves lastY unchanged.
            if (dragging) {
                movementDelegator.onMove(ev)
            } else {
                super.onTouchEvent(ev)
            }
        }

        MotionEvent.ACTION_UP -> {
            // Snapping back passes notifyListener false because the view was already slid in.
            // fromPosition true keeps the view visible and its enabled state unchanged.
            if (dragging) {
                val animator = when {
                    movementDelegator.shouldDismiss() -> slideOutAnimator(fromPosition = true)
                    else -> slideInAnimator(fromPosition = true, notifyListener = false)
                }
                animator.start()
                dragging = false
                true
            } else {
                dragging = false
                super.onTouchEvent(ev)
            }
        }
        // A cancelled drag always snaps back and never dismisses.
        MotionEvent.ACTION_CANCEL -> {
            if (dragging) {
                slideInAnimator(fromPosition = true, notifyListener = false).start()
                dragging = false
            }
            super.onTouchEvent(ev)
        }
        else -> false
    }

    /**
     * Only FrameLayout params give a margin. Any other layout params count as 0, so the out offset
     * is just the height.
     */
    protected val marginTop: Int
        get() = when (val params = layoutParams) {
            is FrameLayout.LayoutParams -> params.topMargin
            else -> 0
        }

    protected val marginBottom: Int
        get() = when (val params = layoutParams) {
            is FrameLayout.LayoutParams -> params.bottomMargin
            else -> 0
        }

    /**
     * Returns an animator that has not started, and the caller must start it. With fromPosition
     * true the view animates to 0 from wherever it is now. Otherwise it first jumps to the out
     * offset. completeSlideIn runs at the end whatever notifyListener is.
     */
    fun slideInAnimator(fromPosition: Boolean = false, notifyListener: Boolean = true): Animator {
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
                    completeSlideIn()
                }
            })
            addUpdateListener(movementUpdateListener)
        }
    }

    /**
     * Returns an animator that has not started. When it ends, the view is gone and enabled again,
     * whether or not the listener was notified.
     */
    fun slideOutAnimator(fromPosition: Boolean = false, notifyListener: Boolean = true): Animator {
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

    /**
     * Delegates the movements based on the view orientation
     */
    private abstract inner class SlideDelegator {
        /**
         * The y-offset this view should have when used be animated off screen.
         */
        abstract fun outTranslationY(): Float

        abstract fun beforeSlideIn()
        abstract fun onMove(event: MotionEvent): Boolean
        abstract fun shouldStartSliding(event: MotionEvent): Boolean
        abstract fun shouldDismiss(): Boolean

        /**
         * 0 is the resting position in both directions.
         */
        fun slideInAnimator() = animateTranslationY(0f)
        fun slideOutAnimator() = animateTranslationY(outTranslationY())

        /**
         * The start value is the current translationY, read when the animator is created.
         */
        protected fun animateTranslationY(end: Float) = ObjectAnimator.ofFloat(
            this@DraggableScrollView,
            TRANSLATION_Y,
            translationY,
            end
        ).apply {
            interpolator = FastOutSlowInInterpolator()
            duration = ANIMATION_DURATION
        }
    }

    /**
     * Delegates the movement handling when the view appears on the bottom of the screen,
     * and gets dismissed by sliding down
     */
    private inner class DownSliderDelegator : SlideDelegator() {
        /**
         * For example, height 400 and marginBottom 16 give 416, which clears the bottom edge
         * including the margin.
         */
        override fun outTranslationY(): Float = (height + marginBottom).toFloat()

        override fun beforeSlideIn() {
            translationY = (height + marginBottom).toFloat()
        }

        /**
         * Adds the finger's delta to translationY. For example, translationY 50, lastY 300 and
         * rawY 280 give 30, which is accepted. rawY 230 would give -20, which is refused, so the
         * view never rises above its resting place.
         */
        override fun onMove(event: MotionEvent): Boolean {
            val currentY = translationY + event.rawY - lastY

            return if (currentY < 0) {
                false
            } else {
                translationY = currentY
                lastY = event.rawY
                updateMovement()
                true
            }
        }

        /**
         * A drag starts only when the content is scrolled to its top and the finger moves down.
         * Otherwise the gesture scrolls the content.
         */
        override fun shouldStartSliding(event: MotionEvent): Boolean {
            val isScrollingDown = event.rawY > lastY
            return scrollY == 0 && isScrollingDown
        }

        override fun shouldDismiss(): Boolean {
            // height / 2 is integer division. For example, height 401 gives a threshold of 200, so
            // translationY 200.5 dismisses.
            return translationY > height / 2
        }
    }

    /**
     * Delegates the movement handling when the view appears on the upper of the view group,
     * and gets dismissed by sliding up
     */
    private inner class UpSliderDelegator : SlideDelegator() {
        /**
         * Negative because the view leaves upward. For example, height 400 and marginTop 24 give
         * -424.
         */
        override fun outTranslationY() = -(height + marginTop).toFloat()

        override fun beforeSlideIn() {
            translationY = -(height + marginTop).toFloat()
        }

        /**
         * Mirrors the DOWN case: a result above 0 is refused, so the view never drops below its
         * resting place.
         */
        override fun onMove(event: MotionEvent): Boolean {
            val currentY = translationY + event.rawY - lastY

            return if (currentY > 0) {
                false
            } else {
                translationY = currentY
                lastY = event.rawY
                updateMovement()
                true
            }
        }

        /**
         * Also requires the content to be at scroll top, with the finger moving up.
         */
        override fun shouldStartSliding(event: MotionEvent): Boolean {
            val isScrollingUp = event.rawY < lastY
            return scrollY == 0 && isScrollingUp
        }

        override fun shouldDismiss(): Boolean {
            // Negated so an upward offset compares as a positive distance against half the integer
            // height.
            return -translationY > height / 2
        }
    }
}
