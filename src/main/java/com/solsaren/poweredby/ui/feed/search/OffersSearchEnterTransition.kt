/*
 * Builds the enter animation for the search input form, which slides and fades its rows into place
 * and then opens the keyboard. The start and end values store different numbers under the same
 * key, so the start and end states differ and the framework calls createAnimator. That method
 * binds the end view as an InputFormBinding and plays three animators together. The title text
 * fades in while sliding 20dp from the left, and the input row fades in while springing from the
 * email row's position after 80 ms. The email input's hint colour fades in after 130 ms. When the
 * whole set ends, handleAnimationEnd shows the keyboard.
 */
package com.solsaren.poweredby.ui.feed.search

import android.animation.Animator
import android.animation.AnimatorSet
import android.transition.Transition
import android.transition.TransitionValues
import android.view.ViewGroup
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.feed.search.SearchAnimatorHelper.createAlphaAnimator
import com.solsaren.poweredby.ui.feed.search.SearchAnimatorHelper.createHintColorAnimator
import com.solsaren.poweredby.ui.feed.search.SearchAnimatorHelper.createTranslateAnimatorX
import com.solsaren.poweredby.ui.feed.search.SearchAnimatorHelper.createTranslateAnimatorY
import com.solsaren.poweredby.ui.utils.AbstractAnimatorListener
import com.solsaren.poweredby.ui.utils.SpringInterpolator
import com.solsaren.client.ui.util.UiUtil
import ui.binding.InputFormBinding
import dosh.core.theme.PoweredByDoshCommonColors

internal class OffersSearchEnterTransition : Transition() {

    override fun captureEndValues(transitionValues: TransitionValues?) {
        transitionValues?.values?.put("OffersSearchEnterTransition", 1.0f)
    }

    override fun captureStartValues(transitionValues: TransitionValues?) {
        transitionValues?.values?.put("OffersSearchEnterTransition", 0.0f)
    }

    override fun createAnimator(sceneRoot: ViewGroup?, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        // Only the end view is animated, and no animator is produced when end values are missing.
        val view = endValues?.view ?: return null
        // Binding assumes this view is the root of the input form layout.
        val inputFormBinding = InputFormBinding.bind(view)

        return AnimatorSet().apply {
            // All three start together, and their own start delays stagger them.
            playTogether(
                listOf(
                    cancelTextAnimator(inputFormBinding),
                    searchFieldAnimator(inputFormBinding),
                    locationFieldAnimator(inputFormBinding)
                ).toList()
            )
            // The keyboard opens only after the last child animator finishes.
            addListener(object : AbstractAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) = inputFormBinding.handleAnimationEnd()
            })
        }
    }

    // Focus the first field while it is still empty, otherwise the second one
    private fun InputFormBinding.handleAnimationEnd() {
        // Null text fails the == true check, so it also falls through to searchInput.
        val inputView = if (emailInput.text?.isEmpty() == true) emailInput else searchInput
        UiUtil.showKeyboard(inputView)
    }

    private fun cancelTextAnimator(binding: InputFormBinding): Animator {
        val cancelText = binding.titleText
        return AnimatorSet().apply {
            // Setting duration on the set overrides both children, so both the fade and the slide
            // from -20dp to 0 last 300 ms.
            playTogether(createAlphaAnimator(cancelText, false), createTranslateAnimatorX(cancelText, (-20).dp, true))
            duration = 300
        }
    }

    private fun locationFieldAnimator(binding: InputFormBinding): Animator {
        val locationField = binding.inputRow
        return AnimatorSet().apply {
            // The offset is emailRow.top minus inputRow.top. For example, 40 - 120 gives -80, so
            // the row starts drawn at the email row's top and moves down 80px to its layout
            // position.
            playTogether(
                createAlphaAnimator(locationField, false),
                createTranslateAnimatorY(locationField, binding.emailRow.top - locationField.top, true)
            )
            startDelay = 80
            duration = 300
            interpolator = SpringInterpolator(0.8F)
        }
    }

    private fun searchFieldAnimator(binding: InputFormBinding): Animator =
        createHintColorAnimator(binding.emailInput, false, PoweredByDoshCommonColors.SILVER_CHALICE.nativeColor).apply {
            // The hint colour runs from transparent to the hint colour. It starts after the row
            // has begun moving and ends at 450 ms, after the 380 ms row animation.
            startDelay = 130
            duration = 320
        }
}
