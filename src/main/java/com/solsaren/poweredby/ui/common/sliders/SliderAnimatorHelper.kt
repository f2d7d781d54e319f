/*
 * Runs a reveal transition as one AnimatorSet. A ripple view grows and fades while the outgoing
 * view and its background fade out, and at the same time the incoming icon and content slide up
 * into place. When the whole set ends, the views are put back to their starting values and then
 * the caller's action runs. slideUpAnimator is the shared builder for sliding a view from an
 * offset down to translationY 0.
 */
package com.solsaren.poweredby.ui.common.sliders

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.OvershootInterpolator
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.visible

internal object SliderAnimatorHelper {

    /**
     * Durations are in milliseconds.
     */
    private const val RIPPLE_ANIMATION_DURATION = 400L
    private const val SLIDE_UP_ANIMATION_DURATION = 300L
    private const val RIPPLE_SCALE_FACTOR = 30f

    /**
     * Makes the view visible first so the slide can be seen, then animates translationY from
     * startFromY to 0 and alpha to 1. It defaults to 600 ms unless the caller overrides it.
     */
    private fun slideUpAnimator(viewToAnimate: View, startFromY: Float = viewToAnimate.height.toFloat()): ValueAnimator {
        viewToAnimate.visible()

        return ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startFromY, 0f),
            PropertyValuesHolder.ofFloat(View.ALPHA, 1f)
        ).apply {
            addUpdateListener {
                viewToAnimate.translationY = it.getAnimatedValue(View.TRANSLATION_Y.name) as Float
                viewToAnimate.alpha = it.getAnimatedValue(View.ALPHA.name) as Float
            }
            duration = (SLIDE_UP_ANIMATION_DURATION * 2)
        }
    }

    fun slideToRevealAnimation(
        rippleView: View,
        incomingContentView: View,
        incomingIconView: View,
        outgoingView: View,
        outgoingBackgroundView: View,
        action: () -> Unit
    ) {
        // This is the ripple's resting alpha, which the reset in the end listener restores. The
        // animator itself runs alpha from 0.8 to 0.
        rippleView.alpha = 0.5f

        // The ripple ends at 30 times its size, enough to cover the surrounding card.
        val rippleScaleUpAnimation = ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofFloat(View.SCALE_X, RIPPLE_SCALE_FACTOR),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, RIPPLE_SCALE_FACTOR),
            PropertyValuesHolder.ofFloat(View.ALPHA, 0.8f, 0f)
        ).apply {
            duration = RIPPLE_ANIMATION_DURATION
            addUpdateListener {
                rippleView.scaleX = it.getAnimatedValue(View.SCALE_X.name) as Float
                rippleView.scaleY = it.getAnimatedValue(View.SCALE_Y.name) as Float
                rippleView.alpha = it.getAnimatedValue(View.ALPHA.name) as Float
            }
            // The outgoing view is hidden at 400 ms, when the ripple finishes, before the whole
            // set ends.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    outgoingView.invisible()
                }
            })
        }

        // Starts from the view's current alpha, so a partly faded view finishes the fade rather
        // than jumping.
        val outgoingViewFade = ValueAnimator.ofFloat(outgoingView.alpha, 0f).apply {
            duration = RIPPLE_ANIMATION_DURATION
            addUpdateListener {
                outgoingView.alpha = it.animatedValue as Float
            }
        }

        // The background is made visible first so its short fade can be seen.
        outgoingBackgroundView.visible()

        val outgoingBackgroundViewFade = ValueAnimator.ofFloat(outgoingBackgroundView.alpha, 0f).apply {
            // Long division gives 400 / 3 = 133 ms.
            duration = RIPPLE_ANIMATION_DURATION / 3
            addUpdateListener {
                outgoingBackgroundView.alpha = it.animatedValue as Float
            }
        }

        // Heights are read now. A view that has not been laid out has height 0 and does not slide.
        // The icon starts a third of its height low and overshoots past 0 before settling.
        val incomingIconAnimator = slideUpAnimator(incomingIconView, incomingIconView.height.toFloat() / 3)
        incomingIconAnimator.interpolator = OvershootInterpolator()
        // The content starts half its height low and is cut to 300 ms, so it settles before the
        // 600 ms icon.
        val incomingContentAnimator = slideUpAnimator(incomingContentView, incomingContentView.height.toFloat() / 2)
        incomingContentAnimator.duration = SLIDE_UP_ANIMATION_DURATION
        // The set ends when its longest child, the 600 ms icon slide, ends. The reset and action
        // wait for that.
        val showRippleAndLinkedContent = AnimatorSet().apply {
            playTogether(
                rippleScaleUpAnimation,
                outgoingViewFade,
                outgoingBackgroundViewFade,
                incomingIconAnimator,
                incomingContentAnimator
            )
        }

        // The end listener is added after start, which still works because every child has a
        // non-zero duration and ends on a later frame.
        showRippleAndLinkedContent.start()
        // Restore the views to their initial state once all animations have finished
        showRippleAndLinkedContent.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Restores the starting state so the same views can run this again. The ripple
                // returns to scale 0, and action runs only after the reset. The faded background
                // ends hidden, as the bind of a revealed card leaves it.
                outgoingView.alpha = 1f
                outgoingBackgroundView.invisible()
                outgoingBackgroundView.alpha = 1f
                rippleView.alpha = 0.5f
                rippleView.scaleX = 0f
                rippleView.scaleY = 0f
                action()
            }
        })
    }
}
