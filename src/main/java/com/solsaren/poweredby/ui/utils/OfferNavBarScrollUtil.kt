/*
 * Drives a scroll-linked header. As the NestedScrollView moves past a threshold near the offer
 * cutout, the brand logo shrinks to nothing and the navigation bar slides down. onScrollChange
 * derives the threshold and travel distances from current view sizes and hands them to
 * scaleBrandLogo and translateNavBar. The init block runs one pass at the current scroll position,
 * waiting for the nav bar's first layout if needed. Callbacks supply the top inset and are told
 * when the bar crosses it.
 */
package com.solsaren.poweredby.ui.utils

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.math.MathUtils
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.solsaren.poweredby.ui.common.NavigationBarLayout
import com.solsaren.poweredby.ui.common.extensions.getDp
import kotlin.math.floor

internal class OfferNavBarScrollUtil(
    nestedScrollView: NestedScrollView,
    private val navBarLayout: NavigationBarLayout,
    private val brandImage: View,
    private val offerDetailCutout: ImageView,
    val callback: Callbacks
) : NestedScrollView.OnScrollChangeListener {
    private val navBarInterpolator: LinearOutSlowInInterpolator = LinearOutSlowInInterpolator()
    /**
     * True after onNavBarShown has fired, so each callback fires once per crossing; because it
     * starts false, a first pass below the inset fires nothing.
     */
    private var lightNavBarSet = false

    /**
     * Gives the unclamped linear position of input within min..max: input 150 with min 100 and max
     * 300 gives 0.25, and inputs outside the range give results below 0 or above 1.
     */
    private fun getPercentage(input: Int, min: Float, max: Float): Float {
        return (input - min) / (max - min)
    }

    private fun scaleBrandLogo(scrollY: Int, thresholdY: Int, viewHeight: Int) {
        // The logo starts shrinking at 75% of the threshold and reaches zero viewHeight pixels
        // later. A threshold of 400 and a viewHeight of 200 give a 300..500 range, so scrollY 400
        // scales to 0.5.
        val scale = 1 - getPercentage(scrollY, thresholdY * .75f, thresholdY * .75f + viewHeight)
        brandImage.scaleX = MathUtils.clamp(scale, 0f, 1f)
        brandImage.scaleY = MathUtils.clamp(scale, 0f, 1f)
    }

    init {
        if (ViewCompat.isLaidOut(navBarLayout) && !navBarLayout.isLayoutRequested) {
            onScrollChange(nestedScrollView, nestedScrollView.scrollX, nestedScrollView.scrollY, nestedScrollView.scrollX, nestedScrollView.scrollY)
        } else {
            navBarLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    onScrollChange(nestedScrollView, nestedScrollView.scrollX, nestedScrollView.scrollY, nestedScrollView.scrollX, nestedScrollView.scrollY)
                }
            })
        }
    }

    private fun translateNavBar(scrollY: Int, thresholdY: Int, maxScrollAvailable: Int, viewHeight: Int, topInsets: Int) {
        val maxScrollValue = thresholdY + maxScrollAvailable
        val interpolation = navBarInterpolator.getInterpolation(getPercentage(scrollY, thresholdY.toFloat(), maxScrollValue.toFloat()))
        val value = (interpolation * viewHeight)
        // Progress is eased by the interpolator, scaled to viewHeight, floored and clamped, so the
        // bar never moves more than viewHeight; getDp(1) is then subtracted.
        val scrollValue: Float = MathUtils.clamp(floor(value.toDouble()).toFloat(), 0f, viewHeight.toFloat())
        navBarLayout.also {
            it.translationY = scrollValue - getDp(1)

            when {
                it.translationY >= topInsets && !lightNavBarSet -> {
                    lightNavBarSet = true
                    callback.onNavBarShown()
                }
                it.translationY < topInsets && lightNavBarSet -> {
                    lightNavBarSet = false
                    callback.onNavBarHidden()
                }
            }
        }
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val cachedNavBarHeight = callback.returnInsets()
        val navParams = (navBarLayout.layoutParams as ConstraintLayout.LayoutParams)
        val navBarWithBottomMargin = navBarLayout.height + navParams.bottomMargin
        val maxScrollAvailable = v.getChildAt(0).height - v.height
        // Ratio height is either the view height or the full size if the view is smaller than the brandImage
        val ratioHeight = kotlin.math.max(
            brandImage.height,
            navBarWithBottomMargin + cachedNavBarHeight
        ).let { if (maxScrollAvailable >= it) it else maxScrollAvailable }

        val fab = offerDetailCutout.y
        // threshold refers to the scroll value where we begin translation
        val threshold = if (fab + ratioHeight > maxScrollAvailable) kotlin.math.max(
            0,
            maxScrollAvailable - ratioHeight
        ).toFloat() else fab

        // Modify scaling of the brand logo
        scaleBrandLogo(scrollY, threshold.toInt(), Math.min(ratioHeight, brandImage.height))

        translateNavBar(scrollY, threshold.toInt(), Math.min(ratioHeight, navBarWithBottomMargin), navBarWithBottomMargin, cachedNavBarHeight)
    }

    interface Callbacks {
        fun onNavBarHidden()
        fun onNavBarShown()
        fun returnInsets(): Int
    }
}
