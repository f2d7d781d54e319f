/*
 * Builds a feed header from an inflated banner layout with a transparent navigation bar, a title,
 * an optional detail line, a circular back button and an optional remote image loaded with Glide.
 * createView only inflates the layout. The base class attaches that layout and stores it in view,
 * and doBind then fills it from a Banner header. doBind also clears the collapsing toolbar's
 * scroll flags so the banner stays in place, and showRoundCorners always returns false for this
 * header.
 */
package com.solsaren.poweredby.ui.feed.contentfeed.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import ui.binding.FeedHeaderBannerBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.addBackButtonContentDescription
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.setTextOrGone
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import app.resources.ColorPalette
import app.resources.LayoutIds
import app.resources.ResourceIds
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import dosh.core.model.feed.ContentFeedScreen
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import statusbar.StatusBarStyler

internal class ContentFeedHeaderBanner : ContentFeedHeaderWrapper<ContentFeedScreen.Header.Banner>() {

    /**
     * Inflated with a null parent, so the layout is not attached here; the base class's create
     * adds it to the collapsing toolbar at the header position.
     */
    override fun createView(activity: Activity, topView: FrameLayout, systemUiHelper: StatusBarStyler?): View =
        LayoutInflater.from(activity).inflate(LayoutIds.feedHeaderBanner, null)

    override fun doBind(
        header: ContentFeedScreen.Header.Banner,
        activity: Activity,
        appBarLayout: AppBarLayout,
        collapsingToolbarLayout: CollapsingToolbarLayout,
        topView: FrameLayout
    ) {
        // Disable scrolling of the collapsing toolbar
        val params = collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = SCROLL_FLAG_DISABLE_SCROLL

        // Binds to the view stored by create, so create must have run before bind reaches this
        // line.
        val binding = FeedHeaderBannerBinding.bind(view)
        with(binding) {
            // Setup the navigation bar (action bar)
            with(navigationBar) {
                setBackgroundColor(PoweredByDoshCommonColors.TRANSPARENT)
                hideSeparator()
            }

            // Background behind the header image
            badgeImage.setBackgroundColor { this.header }

            with(actionText) {
                text = header.title
                setTypeface(PoweredByDoshFontStyle.Light)
            }

            with(titleText) {
                // header.detail goes through setTextOrGone, while header.title above is assigned
                // to the action text directly.
                setTextOrGone(header.detail)
                setTypeface(PoweredByDoshFontStyle.Medium)
            }

            with(iconImage) {
                background = PoweredByDoshIconFactory.getDarkTextTransparentCircle(context)
                makeItFocusable(false)
                // Tapping the circular icon sends the activity's back action.
                setOnClickListener { activity.onBackPressed() }

                addBackButtonContentDescription()
            }

        }

        // Background of the root view
        view.setBackgroundColor { primary }

        with(binding) {
            // With no image, no load or tint is started and the badge keeps only the background
            // set earlier.
            header.image?.let { headerImage ->
                badgeImage.setAccessibilityText(headerImage.accessibilityText)

                Glide.with(badgeImage)
                    .load(headerImage.url)
                    .apply(RequestOptions().setScaleMode(headerImage.scalingMode))
                    .into(badgeImage)

                // The tint is set on the ImageView itself, so it applies to whatever Glide later
                // draws into it.
                badgeImage.setColorFilter(ContextCompat.getColor(activity, ColorPalette.headerImageTint))
            }
        }
    }

    /**
     * Top insets go to the view with the topInsetsView id inside the inflated layout, not to the
     * root view.
     */
    override fun viewForTopInsets() = view.findViewById<View>(ResourceIds.topInsetsView)

    override fun showRoundCorners() = false
}
