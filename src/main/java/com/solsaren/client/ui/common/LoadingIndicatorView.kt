/*
 * Draws a ring of bars that light up one after another like a spinner. The constructor reads size
 * and colour attributes, creates the bars, gives them layout parameters, adds them as children and
 * turns each to its angle, in that order. startAnimating and stopAnimating then drive a repeating
 * step on the main-thread handler that moves the lit bar round the ring.
 */
package com.solsaren.client.ui.common

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.RelativeLayout
import com.solsaren.client.R.styleable as Styleables

class LoadingIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private val indicatorBars: MutableList<LoadingIndicatorBarView> = mutableListOf()
    private val mainLoopWidth: Float
    private val barColor: Int
    private val handler: Handler = Handler(Looper.getMainLooper())


    /**
     * Creation must come before layout, adding and rotation, since those steps index indicatorBars
     * and expect BAR_COUNT entries.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, Styleables.LoadingIndicatorBarView, 0, 0)
        // With the default 30, bars are laid out 6 wide and 15 high with a bottom margin of 45,
        // and 3 is passed as their radius.
        mainLoopWidth = typedArray.getFloat(1,
                                   30f)
        barColor = typedArray.getColor(0, Color.WHITE)
        typedArray.recycle()

        createBars()
        layoutBars()
        addBarsToView()
        startBarAnimations()
    }

    private fun addBarsToView() {
        repeat(BAR_COUNT) {
            addView(indicatorBars[it])
        }
    }

    private fun layoutBars() {
        repeat(BAR_COUNT) {
            indicatorBars[it].apply {
                id = View.generateViewId()

                val layoutParams = LayoutParams(
                    (mainLoopWidth / 5).toInt(),
                    (mainLoopWidth / 2).toInt())

                layoutParams.addRule(ALIGN_PARENT_TOP)
                layoutParams.addRule(CENTER_HORIZONTAL)
                layoutParams.bottomMargin = (mainLoopWidth + mainLoopWidth / 2).toInt()
                this.layoutParams = layoutParams
            }
        }
    }

    private fun createBars() {
        val barWidth = mainLoopWidth / 10
        repeat(BAR_COUNT) {
            LoadingIndicatorBarView(context).apply {
                this.setColorAndRadius(barColor, barWidth)
                indicatorBars.add(this)
            }
        }
    }

    private fun rotateBar(view: View, degrees: Float) {
        // The pivot is given in pixels, 3 and 30 for a width of 30, so every bar turns about one
        // point below it and the bars fan out into a ring.
        val animation = RotateAnimation(0f, degrees,
                                        mainLoopWidth / 10, mainLoopWidth)

        // A zero duration with fillAfter applies the rotation at once and keeps it after the
        // animation ends.
        animation.duration = 0
        animation.fillAfter = true

        view.animation = animation
        animation.start()
    }

    private fun startBarAnimations() {
        var deg = 0f
        indicatorBars.forEach {
            rotateBar(it, deg)
            // Each bar is turned 360 / BAR_COUNT degrees past the previous one: 0, 18, 36, and so on.
            deg += 360f / BAR_COUNT
        }
    }

    /**
     * Shared between the start and stop methods and stepRunnable; only the main-thread handler
     * runs the step.
     */
    private var animating = false
    private var activeBar = 0

    private val stepRunnable = object : Runnable {
        override fun run() {
            // Lights one bar and dims the others, moving the lit bar round the ring on each step.
            indicatorBars.forEachIndexed { index, bar -> bar.alpha = if (index == activeBar) 1f else DIMMED_ALPHA }
            // Wraps from 19 back to 0, so with 50 ms per step the lit bar goes round once a
            // second.
            activeBar = (activeBar + 1) % BAR_COUNT
            // The step reposts itself only while animating is true, so clearing the flag ends the
            // loop after the current step.
            if (animating) handler.postDelayed(this, STEP_MILLIS)
        }
    }

    fun startAnimating() {
        // Prevents posting a second copy of the runnable, which would make the lit bar advance
        // twice as fast.
        if (animating) return
        animating = true
        handler.post(stepRunnable)
    }

    fun stopAnimating() {
        animating = false
        // Removes a step already queued; activeBar is kept, so a restart continues from the same
        // bar.
        handler.removeCallbacks(stepRunnable)
    }

    companion object {
        private const val BAR_COUNT = 20
        private const val DIMMED_ALPHA = 0.3f
        private const val STEP_MILLIS = 50L
    }

}
