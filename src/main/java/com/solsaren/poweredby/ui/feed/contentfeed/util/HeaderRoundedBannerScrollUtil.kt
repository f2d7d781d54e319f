/*
 * Fades in the rounded banner's second view as the app bar collapses, or keeps it opaque when
 * scrolling is off.
 */
package com.solsaren.poweredby.ui.feed.contentfeed.util

import android.view.animation.AccelerateInterpolator
import com.solsaren.poweredby.ui.feed.contentfeed.view.ContentFeedHeaderRoundedBanner
import com.google.android.material.appbar.AppBarLayout
import ui.binding.LogoCropBinding

class HeaderRoundedBannerScrollUtil(
    private val roundedBanner: ContentFeedHeaderRoundedBanner,
    private val binding: LogoCropBinding,
    private val isScrollable: Boolean
) : AppBarLayout.OnOffsetChangedListener {

    private val interpolator = AccelerateInterpolator()

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        binding.apply {
            // Alpha is the scrolled share of the collapsible height, accelerated: root height 300,
            // minCollapsedHeight 100 and offset -100 give 0.5, eased to 0.25.
            secondView.alpha =
                if (isScrollable) interpolator.getInterpolation((verticalOffset * -1f / (root.height - roundedBanner.minCollapsedHeight))) else 1f
        }
    }
}
