/*
 * Shows a tutorial step whose logo image scrolls sideways in an endless loop. On a fresh start it
 * waits for a pre-draw pass to measure the layout, then sizes two image views to 62% of that
 * height, keeping the drawable's aspect ratio. The measured height is saved with the orientation,
 * so a recreated fragment in the same orientation lays out at once without measuring. One animator
 * owned by the fragment moves both images, pauses and resumes with the fragment, and is handed to
 * pendingTaskManager together with the pre-draw listener.
 */
package com.solsaren.client.ui.onboarding.tutorial.pager

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.solsaren.client.R
import com.solsaren.client.ui.main.KotlinBaseFragment
import com.solsaren.client.ui.onboarding.tutorial.StepTransition

class LogoStormStepFragment: KotlinBaseFragment() {

    /**
     * Zero means the height is not yet known, and onViewCreated then measures before laying out.
     */
    private var availableHeight: Int = 0
    /**
     * Runs from 1 down to 0, so the first image slides from one width to the right back to its
     * resting place, which moves the logos leftward.
     */
    private val animator: ValueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring the measured height lets a recreated fragment lay out at once instead of
        // waiting for a pre-draw pass.
        // A height measured in another orientation is not reused, so measuring runs again.
        availableHeight = if (savedInstanceState?.getInt(ARG_ORIENTATION) == resources.configuration.orientation) {
            savedInstanceState?.getInt(ARG_AVAILABLE_HEIGHT) ?: 0
        } else {
            0
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.tutorial_logo_swarm_step, container, false)
        view.tag = StepTransition(false, true)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no saved height, layout has to wait until the layout has real dimensions in its
        // first pre-draw pass.
        if (availableHeight == 0) {
            val scrollBackgroundLayout = view.findViewById<FrameLayout>(R.id.logoStormLayout)
            val viewTreeObserverListener = scrollBackgroundLayout?.run {
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // The listener removes itself first, so measuring and initLayout run only
                        // once even though later frames also fire pre-draw.
                        viewTreeObserver.removeOnPreDrawListener(this)
                        val origWidth = width
                        val origHeight = height
                        // The scrolling logos use a fixed share of the measured layout height
                        availableHeight = (origHeight * 0.62F).toInt()
                        initLayout(view)
                        // Returning true lets the current frame draw as usual.
                        return true
                    }
                }.also { listener ->
                    viewTreeObserver.addOnPreDrawListener(listener)
                }
            }
            // The listener is only passed on when the layout was found, which is why the non-null
            // assertion holds here.
            viewTreeObserverListener?.let { listener ->
                pendingTaskManager.addPendingPreDrawListener(scrollBackgroundLayout!!, listener)
            }
        } else {
            initLayout(view)
        }
    }

    private fun initLayout(view: View) {
        val logoDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.logo_storm)

        logoDrawable?.let { drawable ->
            val logoImageView = view.findViewById<ImageView>(R.id.logoBackground)
            var layoutParams: ViewGroup.LayoutParams? = logoImageView?.layoutParams
            layoutParams?.height = availableHeight
            // Multiplying before dividing keeps integer precision: a 400×200 drawable at a height
            // of 620 gives a width of 400*620/200 = 1240.
            layoutParams?.width = (drawable.intrinsicWidth * availableHeight) / drawable.intrinsicHeight
            // Both images get the same params object, so they are always the same size, which the
            // one-width offset in the animation relies on.
            view.findViewById<ImageView>(R.id.logoBackground)?.layoutParams = layoutParams
            view.findViewById<ImageView>(R.id.logoBackgroundTwo)?.layoutParams = layoutParams
        }
        // This runs only once the sizes are set, because the animation reads each image's width on
        // every frame.
        loadScrollingBackground(view)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(ARG_AVAILABLE_HEIGHT, availableHeight)
        // The orientation is stored with the height so that onCreate can reject a height measured
        // in another orientation.
        outState.putInt(ARG_ORIENTATION, resources.configuration.orientation)
    }

    private fun loadScrollingBackground(view: View) {
        animator.repeatCount = ValueAnimator.INFINITE
        animator.interpolator = LinearInterpolator()
        // One full scroll across one image width takes 35 seconds, and the linear interpolator
        // keeps the speed even.
        animator.duration = 35000L
        animator.addUpdateListener({ valueAnimator ->
            val logoImageView = view.findViewById<ImageView>(R.id.logoBackground)
            logoImageView?.let { imageView ->
                val progress = valueAnimator.animatedValue as Float
                val width = imageView.width
                val translationX = progress * width
                imageView.translationX = translationX
                // The second copy trails the first by one width so the scroll loops seamlessly
                view.findViewById<ImageView>(R.id.logoBackgroundTwo)?.translationX = translationX - width
            }
        })
        animator.start()
        pendingTaskManager.addPendingAnimator(animator)
    }

    override fun onPause() {
        super.onPause()
        // Pausing keeps the current position, so resume continues the scroll from there instead of
        // restarting it.
        animator.pause()
    }

    override fun onResume() {
        super.onResume()
        animator.resume()
    }

    companion object {

        fun newInstance(): LogoStormStepFragment = LogoStormStepFragment()
        /**
         * These are the bundle keys for the saved height and its orientation.
         */
        private var ARG_AVAILABLE_HEIGHT = "available-height"
        private var ARG_ORIENTATION = "available-height-orientation"
    }
}
