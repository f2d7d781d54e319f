/*
 * Sizes the collapsing toolbar to 60% of another view's height once that view has been measured,
 * working on one pre-draw pass and then detaching.
 */
package com.solsaren.client.ui.main.offers

import android.view.View
import android.view.ViewTreeObserver

import com.solsaren.client.R
import com.solsaren.client.ui.util.UiUtil
import com.google.android.material.appbar.CollapsingToolbarLayout

class FeaturedBannersPreDrawListener(
    private val measuredView: View,
    private val proceedWithCurrentFrame: Boolean,
    private val rootView: View
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        measuredView.viewTreeObserver.removeOnPreDrawListener(this)
        val height = measuredView.height

        // Truncates the fraction, so a 503 px view gives a 301 px toolbar.
        UiUtil.setLayoutParamHeight(
            rootView.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar),
            (height * .6).toInt()
        )

        // Returning false cancels this frame, so drawing restarts with the new toolbar height.
        return proceedWithCurrentFrame
    }
}
