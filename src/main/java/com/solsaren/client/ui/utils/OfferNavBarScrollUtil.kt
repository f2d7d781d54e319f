/*
 * Reacts to scrolling by shrinking or restoring a merchant image and sliding a nav bar in or out.
 * Both effects compare the scroll position plus the callback's inset against the cutout image's y.
 * A flag makes sure show and hide are each reported only on a transition. Nothing happens while
 * the nav bar layout is null.
 */
package com.solsaren.client.ui.utils

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.math.MathUtils
import androidx.core.widget.NestedScrollView
import com.solsaren.client.ui.common.NavigationBarLayout
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class OfferNavBarScrollUtil(
    private val navBarLayout: NavigationBarLayout?,
    private val merchantImage: ImageView,
    private val offerDetailCutout: ImageView,
    val callback: Callbacks
) : NestedScrollView.OnScrollChangeListener {
    /**
     * True after onNavBarShown has been sent, until onNavBarHidden is sent.
     */
    private var lightNavBarSet = false
    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Positive when scrolling down, zero or negative when scrolling up.
        val yChange = (scrollY - oldScrollY).toFloat()
        val insets = callback.returnInsets()
        navBarLayout?.also {

            val topNavLayoutParams = navBarLayout.layoutParams as ConstraintLayout.LayoutParams
            val navBarHeight = it.height + topNavLayoutParams.bottomMargin

            //zoom image
            if (yChange > 0 && merchantImage.scaleX > 0 &&
                scrollY + insets >= offerDetailCutout.y*0.75) {
                    // The scale drops by the scrolled share of the cutout's y. For example, 50 px
                    // of scroll with the cutout at y 500 takes 0.1 off each axis, floored at 0.
                    val scaleAdjustment = yChange / offerDetailCutout.y
                    merchantImage.scaleX = max(merchantImage.scaleX - scaleAdjustment, 0.0f)
                    merchantImage.scaleY = max(merchantImage.scaleY - scaleAdjustment, 0.0f)
            } else if (yChange <= 0 && merchantImage.scaleX < 1 &&
                     scrollY + insets <= offerDetailCutout.y*1.2) {
                    // Scrolling up grows the image back by the same share, capped at 1. Shrinking
                    // starts at 0.75 of the cutout's y and growing stops above 1.2, so the two
                    // ranges overlap.
                    val scaleAdjustment = -1 * yChange / offerDetailCutout.y
                    merchantImage.scaleX = min(merchantImage.scaleX + scaleAdjustment, 1.0f)
                    merchantImage.scaleY = min(merchantImage.scaleY + scaleAdjustment, 1.0f)
            }


            //move navbar
            if (scrollY + insets >= offerDetailCutout.y && yChange > 0) {
                if (navBarLayout.translationY <= navBarHeight + insets)
                    // Adds the scroll delta, clamped so the translation stays between 0 and one
                    // pixel below the nav bar height plus insets.
                    navBarLayout.translationY +=
                        MathUtils.clamp(yChange.roundToInt(), (-1 * navBarLayout.translationY).roundToInt(),
                            (navBarHeight + insets - navBarLayout.translationY - 1).roundToInt())
                // Reports shown once the translation reaches the inset, and only once since the
                // last hide.
                if (navBarLayout.translationY >= insets && !lightNavBarSet) {
                    lightNavBarSet = true
                    // callback for when nav bar completely shown
                    callback.onNavBarShown()
                }
            } else if (scrollY + insets <= offerDetailCutout.y && yChange <= 0) {
                if (navBarLayout.translationY > 0)
                    // Clamped so the translation never drops below 0.
                    navBarLayout.translationY +=
                        MathUtils.clamp(yChange.roundToInt(), (-1 * navBarLayout.translationY).roundToInt(),
                            (navBarHeight + insets - navBarLayout.translationY + 1).roundToInt())

                // Reports hidden once the translation falls to the inset or below, and only if
                // shown was reported last.
                if (navBarLayout.translationY <= insets && lightNavBarSet) {
                    lightNavBarSet = false
                    // callback for when nav bar completely hidden
                    callback.onNavBarHidden()
                }
            }
        }
    }

    interface Callbacks {
        fun returnInsets(): Int
        fun onNavBarHidden()
        fun onNavBarShown()
    }
}
