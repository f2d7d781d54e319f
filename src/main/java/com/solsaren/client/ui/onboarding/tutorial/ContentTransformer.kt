/*
 * Keeps every tutorial page visually in place by undoing the pager's horizontal slide. Instead it
 * fades the page and moves it down in proportion to its offset. A StepTransition in the view's tag
 * turns each effect on or off, and a missing tag enables both.
 */
package com.solsaren.client.ui.onboarding.tutorial

import android.view.View
import androidx.viewpager.widget.ViewPager

class ContentTransformer : ViewPager.PageTransformer {

    /**
     * Offset fractions at which a page is fully faded on each side, and the share of page height
     * used for the vertical shift.
     */
    companion object {
        private var LEFT_WEIGHT = 0.6f
        private var RIGHT_WEIGHT = 0.8f
        private var VERTICAL_WEIGHT = 0.3f
    }

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height

        // A null tag or a tag of another type falls back to both effects on.
        val stepTransition = view.tag as? StepTransition ?: StepTransition.default()

        // Cancels the pager's own scroll offset, so the page does not slide sideways.
        view.translationX = -position * pageWidth

        if (position <= 0) {
            if (stepTransition.fade) {
                // At position -0.3 alpha is (-0.3 + 0.6) / 0.6 = 0.5, and below -0.6 the page is
                // hidden.
                view.alpha = if (position < -LEFT_WEIGHT) 0.0f else (position + LEFT_WEIGHT) / LEFT_WEIGHT
            }
            if (stepTransition.verticalTranslation) {
                // Position -0.5 gives 0.5 * height * 0.3 = 0.15 of the height downward; both sides
                // move down.
                view.translationY = -position * pageHeight * VERTICAL_WEIGHT
            }
        } else {
            if (stepTransition.fade) {
                // At position 0.4 alpha is (0.8 - 0.4) / 0.8 = 0.5, and beyond 0.8 the page is
                // hidden.
                view.alpha = if (position > RIGHT_WEIGHT) 0.0f else (RIGHT_WEIGHT - position) / RIGHT_WEIGHT
            }
            if (stepTransition.verticalTranslation) {
                view.translationY = position * pageHeight * VERTICAL_WEIGHT
            }
        }
    }
}
