/*
 * Animates educational pages during a swipe. translationX cancels the pager's own horizontal
 * scroll, so pages stay in place, while each page fades out and slides downward as it leaves.
 */
package com.solsaren.poweredby.ui.onboarding.education

import android.view.View
import androidx.viewpager.widget.ViewPager

internal class ContentTransformer : ViewPager.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val width = view.width
        val height = view.height

        view.translationX = width * -position

        when {
            position <= 0.0f -> {
                // Left pages fade out fully by -0.6. For example, position -0.3 gives alpha
                // (0.6-0.3)/0.6 = 0.5. Right pages fade out fully by 0.8.
                view.alpha =
                    if (position < -LEFT_WEIGHT) 0.0f else (LEFT_WEIGHT + position) / LEFT_WEIGHT
                view.translationY = height * -position * VERTICAL_WEIGHT
            }
            else -> {
                view.alpha =
                    if (position > RIGHT_WEIGHT) 0.0f else (RIGHT_WEIGHT - position) / RIGHT_WEIGHT
                view.translationY = height * position * VERTICAL_WEIGHT
            }
        }
    }

    companion object {
        private const val VERTICAL_WEIGHT = 0.3f
        private const val LEFT_WEIGHT = 0.6f
        private const val RIGHT_WEIGHT = 0.8f
    }
}
