/*
 * Builds a plain header from a NavigationBarLayout with a back icon and a title, and clears the
 * collapsing toolbar's scroll flags so it does not scroll away. Whether rounded corners show is
 * decided by the constructor flag.
 */
package com.solsaren.poweredby.ui.feed.contentfeed.view

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.NavigationBarLayout
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import dosh.core.model.feed.ContentFeedScreen
import statusbar.StatusBarStyler

internal class ContentFeedHeaderBasic(private val roundedCorners: Boolean) : ContentFeedHeaderWrapper<ContentFeedScreen.Header.Basic>() {

    /**
     * The view is built in code rather than inflated, which lets doBind cast it back to
     * NavigationBarLayout.
     */
    override fun createView(activity: Activity, topView: FrameLayout, systemUiHelper: StatusBarStyler?): View =
        NavigationBarLayout(activity)

    override fun doBind(
        header: ContentFeedScreen.Header.Basic,
        activity: Activity,
        appBarLayout: AppBarLayout,
        collapsingToolbarLayout: CollapsingToolbarLayout,
        topView: FrameLayout
    ) {
        // Disable scrolling of the collapsing toolbar
        val params = collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = SCROLL_FLAG_DISABLE_SCROLL

        (view as? NavigationBarLayout)?.apply {
            setLeftIconDrawable(PoweredByDoshIconFactory.getNavBackButton(context))
            // A null title becomes an empty string, which replaces any earlier title.
            title = header.title ?: ""
            leftContainerClickListener = { activity.onBackPressed() }
            getLeftContainer().makeItFocusable()
        }
    }

    /**
     * The whole navigation bar receives the top insets.
     */
    override fun viewForTopInsets() = view

    override fun showRoundCorners() = roundedCorners
}
