package com.solsaren.client.ui.common

import android.view.View

import androidx.viewpager.widget.ViewPager

import kotlin.math.abs

class DepthPageTransformer : ViewPager.PageTransformer {

    companion object {
        private const val MIN_SCALE = 0.75f
    }

    /**
     * Position is the page offset from the centre: 0 is current, -1 one page left, 1 one page
     * right.
     */
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width

        when {
            position < -1 -> { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.alpha = 0f
            }
            // Properties are reset because a page scaled while on the right can come back here.
            position <= 0 -> { // [-1,0]
                // Use the default slide transition when moving to the left page
                view.alpha = 1f
                view.translationX = 0f
                view.scaleX = 1f
                view.scaleY = 1f
            }
            // The page stays in place while fading and shrinking. At 0.5: alpha 0.5, scale 0.75 +
            // 0.25 * 0.5 = 0.875.
            position <= 1 -> { // (0,1]
                // Fade the page out.
                view.alpha = 1 - position

                // Counteract the default slide transition
                view.translationX = pageWidth * -position

                // Scale the page down (between MIN_SCALE and 1)
                val scaleFactor = (MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position)))
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }
            else -> { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.alpha = 0f
            }
        }
    }
}
