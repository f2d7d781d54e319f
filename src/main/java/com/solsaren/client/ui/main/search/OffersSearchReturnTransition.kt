/*
 * Animates the search header back from its expanded state by running three animations at once on
 * views found under the transition's start view. The cancel text fades and slides sideways, the
 * search term field's hint color changes, and the location field fades while moving vertically.
 * Nothing is stored in the captured values, so every view and position is read when the animator
 * is built.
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
import com.solsaren.client.ui.util.UiUtil

class OffersSearchReturnTransition: Transition() {

    override fun captureEndValues(transitionValues: TransitionValues?) {
    }

    override fun captureStartValues(transitionValues: TransitionValues?) {
    }

    /**
     * With no start values there is no view to search, so no animation runs. The returned set
     * finishes once its slowest child has ended, which is 300 ms.
     */
    override fun createAnimator(sceneRoot: ViewGroup?, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        val targetView = startValues?.view ?: return null

        return AnimatorSet().apply {
            playTogether(
                cancelTextAnimator(targetView),
                searchFieldAnimator(targetView),
                locationFieldAnimator(targetView)
            )
        }
    }

    private fun cancelTextAnimator(targetView: View): Animator {
        return AnimatorSet().apply {
            val cancelTextView = targetView.findViewById<TextView>(R.id.cancelButton)

            val alphaAnimator = SearchAnimatorHelper.createAlphaAnimator(cancelTextView, true).apply {
                duration = 170
            }

            // The -20 dp offset is converted to pixels for the display density before it goes to
            // the helper.
            val translateAnimatorX = SearchAnimatorHelper.createTranslateAnimatorX(cancelTextView, UiUtil.dpToPx(-20f), false).apply {
                duration = 300
            }

            playTogether(alphaAnimator, translateAnimatorX)
        }
    }

    private fun searchFieldAnimator(targetView: View): Animator {
        val searchTermEditText = targetView.findViewById<EditText>(R.id.searchTermFieldEditText)
        return SearchAnimatorHelper.createHintColorAnimator(searchTermEditText, true, R.color.light_gray3).apply {
            duration = 110
        }
    }

    private fun locationFieldAnimator(targetView: View): Animator {
        val locationView = targetView.findViewById<LinearLayout>(R.id.searchLocationField)
        val alphaAnimator = SearchAnimatorHelper.createAlphaAnimator(locationView, true).apply {
            duration = 110
        }

        val searchView = targetView.findViewById<LinearLayout>(R.id.searchTermField)
        // The offset is the difference between the two fields' tops, which are relative to their
        // parents. For example, a search field at 40 px and a location field at 160 px give an
        // offset of -120.
        val translateAnimatorY = SearchAnimatorHelper.createTranslateAnimatorY(locationView, searchView.top - locationView.top, false).apply {
            duration = 300
        }

        return AnimatorSet().apply {
            playTogether(alphaAnimator, translateAnimatorY)
        }
    }
}
