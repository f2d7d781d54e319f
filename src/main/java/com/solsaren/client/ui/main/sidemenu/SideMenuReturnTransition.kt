/*
 * Builds the side menu's exit animation: when the transition runs, it finds the menu container in
 * the starting view and fades it out while sliding it left by its own width. Both capture methods
 * are empty, so the start values carry only their view.
 */
package com.solsaren.client.ui.main.sidemenu

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.transition.Transition
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import com.solsaren.client.R

private const val INVISIBLE_ALPHA = 0.0f

private const val VISIBLE_ALPHA = 1.0f

private const val ALPHA_DURATION = 300L

private const val TRANSLATE_DURATION = 360L

/**
 * Transition for animating the Side Menu off-screen to the left. Similar to the
 * [SideMenuEnterTransition], but only animates the menu background, without a
 * spring bounce as it's hidden.
 */
class SideMenuReturnTransition : Transition() {

    override fun createAnimator(sceneRoot: ViewGroup?, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        // Only start values are used; when they are null, null is returned and no animation plays.
        return startValues?.let {
            backgroundAnimator(it.view.findViewById<ConstraintLayout>(R.id.menuContainer))
        }
    }

    private fun backgroundAnimator(view: View): Animator {
        val alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, VISIBLE_ALPHA, INVISIBLE_ALPHA).apply {
            duration = ALPHA_DURATION
        }

        // Ends at minus the view's width, so a 300 px wide container finishes at x = -300, fully
        // past the left edge; the slide runs 60 ms longer than the fade.
        val translateAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, -view.width.toFloat()).apply {
            duration = TRANSLATE_DURATION
        }

        return AnimatorSet().apply {
            playTogether(alphaAnimator, translateAnimator)
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    override fun captureEndValues(transitionValues: TransitionValues?) {}

    override fun captureStartValues(transitionValues: TransitionValues?) {}
}
