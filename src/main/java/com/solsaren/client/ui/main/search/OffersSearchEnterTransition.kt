/*
 * A custom transition that animates the search screen's controls into view. It records no values
 * and builds its animation only from the end scene's view. Three animators run together. The
 * cancel button fades in while moving with a -20dp translation. The search field's hint color
 * animates toward light gray. The location field fades in while moving by the vertical gap between
 * the search term field and itself, with a spring interpolator. The delays stagger the three
 * parts: the cancel button starts at 0ms, the location field at 80ms and the hint color at 130ms.
 */
package com.solsaren.client.ui.main.search

import android.animation.Animator
import android.animation.AnimatorSet
import android.transition.Transition
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.solsaren.client.R
import com.solsaren.client.ui.main.util.SpringInterpolator
import com.solsaren.client.ui.util.UiUtil

class OffersSearchEnterTransition : Transition() {

    /**
     * No properties are captured; positions are read straight from the view tree when the animator
     * is created.
     */
    override fun captureStartValues(transitionValues: TransitionValues?) { }
    override fun captureEndValues(transitionValues: TransitionValues?) { }

    override fun createAnimator(sceneRoot: ViewGroup?, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        val view = endValues?.view
        // Without an end view there is nothing to animate, so null is returned and no animation
        // runs.
        return if (endValues == null || view == null) null else {
            AnimatorSet().apply {
               playTogether(
                       cancelTextAnimator(view),
                       searchFieldAnimator(view),
                       locationFieldAnimator(view)
               )
            }
        }
    }

    private fun cancelTextAnimator(view: View): Animator {
        return AnimatorSet().apply {

            val cancelButton = view.findViewById<TextView>(R.id.cancelButton)

            playTogether(

                    SearchAnimatorHelper.createAlphaAnimator(
                            view = cancelButton,
                            toTransparent = false
                    ),

                    SearchAnimatorHelper.createTranslateAnimatorX(
                            view = cancelButton,
                            translation = UiUtil.dpToPx(-20f),
                            toOriginalPosition = true
                    )
            )

            // Set on the enclosing set, so both the fade and the slide of the cancel button last
            // 300ms.
            duration = 300L

        }
    }

    private fun searchFieldAnimator(view: View): Animator {

        return SearchAnimatorHelper.createHintColorAnimator(
                textView = view.findViewById<EditText>(R.id.searchTermFieldEditText),
                toTransparent = false,
                hintColor = R.color.light_gray3
        ).apply {
            // The hint starts 130ms in and, at 320ms, ends 450ms after the transition starts, the
            // last of the three parts.
            startDelay = 130L
            duration = 320L
        }
    }

    private fun locationFieldAnimator(view: View): Animator {

        val locationField = view.findViewById<LinearLayout>(R.id.searchLocationField)

        return AnimatorSet().apply {
            playTogether(
                    SearchAnimatorHelper.createAlphaAnimator(
                            view = locationField,
                            toTransparent = false
                    ),
                    SearchAnimatorHelper.createTranslateAnimatorY(
                            view = locationField,
                            translation = view.findViewById<LinearLayout>(R.id.searchTermField).top - locationField.top,
                            toOriginalPosition = true
                    )
            )
            startDelay = 80L
            duration = 300L
            // The set starts at 80ms and runs 300ms, so it ends at 380ms, and the spring
            // interpolator shapes its timing.
            interpolator = SpringInterpolator(0.8f)
        }
    }

}
