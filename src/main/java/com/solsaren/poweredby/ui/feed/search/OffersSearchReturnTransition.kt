/*
 * Builds the exit animation that reverses the enter animation on the input form as it disappears.
 * onDisappear binds the disappearing view and plays the title, input row and hint animators
 * together with no start delays. The keyboard is hidden as soon as they begin. Each child sets its
 * own durations, so the fades finish well before the 300 ms slides.
 */
package com.solsaren.poweredby.ui.feed.search

import android.animation.Animator
import android.animation.AnimatorSet
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionValues
import androidx.transition.Visibility
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.feed.search.SearchAnimatorHelper.createAlphaAnimator
import com.solsaren.poweredby.ui.feed.search.SearchAnimatorHelper.createHintColorAnimator
import com.solsaren.poweredby.ui.feed.search.SearchAnimatorHelper.createTranslateAnimatorX
import com.solsaren.poweredby.ui.feed.search.SearchAnimatorHelper.createTranslateAnimatorY
import com.solsaren.poweredby.ui.utils.AbstractAnimatorListener
import com.solsaren.client.ui.util.UiUtil
import ui.binding.InputFormBinding
import dosh.core.theme.PoweredByDoshCommonColors

internal class OffersSearchReturnTransition : Visibility() {

    init {
        // Only animate views that are disappearing
        mode = MODE_OUT
    }

    override fun onDisappear(sceneRoot: ViewGroup?, view: View?, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        // The view comes from startValues rather than the view parameter, and there is no
        // animation without start values.
        val inputFormView = startValues?.view ?: return null
        val inputFormBinding = InputFormBinding.bind(inputFormView)

        return AnimatorSet().apply {
            playTogether(
                listOf(
                    cancelTextAnimator(inputFormBinding),
                    searchFieldAnimator(inputFormBinding),
                    locationFieldAnimator(inputFormBinding)
                ).toList()
            )
            addListener(object : AbstractAnimatorListener() {
                // The keyboard is hidden only when the view's context is itself an Activity. Any
                // other context skips it.
                override fun onAnimationStart(animation: Animator) {
                    (inputFormView.context as? Activity)?.let { UiUtil.hideKeyboard(it) }
                }
            })
        }
    }

    private fun cancelTextAnimator(binding: InputFormBinding): Animator {
        val cancelText = binding.titleText
        return AnimatorSet().apply {
            // The set has no duration of its own, so the title fades out in 170 ms while its 300
            // ms slide to -20dp continues on a transparent view.
            playTogether(
                createAlphaAnimator(cancelText, true).apply { duration = 170 },
                createTranslateAnimatorX(cancelText, (-20).dp, false).apply { duration = 300 }
            )
        }
    }

    private fun locationFieldAnimator(binding: InputFormBinding): Animator =
        AnimatorSet().apply {
            val locationField = binding.inputRow
            playTogether(
                createAlphaAnimator(locationField, true).apply { duration = 110 },
                createTranslateAnimatorY(locationField, binding.emailRow.top - locationField.top, false).apply {
                    duration = 300
                }
            )
        }

    private fun searchFieldAnimator(binding: InputFormBinding): Animator =
        createHintColorAnimator(binding.emailInput, true, PoweredByDoshCommonColors.SILVER_CHALICE.nativeColor).apply {
            // The hint fades to transparent over the same 110 ms as the row's fade.
            duration = 110
        }
}
