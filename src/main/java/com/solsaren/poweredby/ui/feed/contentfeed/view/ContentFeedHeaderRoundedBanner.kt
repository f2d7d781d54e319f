/*
 * Builds and binds the collapsing header for a content feed screen whose header is a rounded
 * banner. createView inflates LogoCropBinding and applies fixed fonts, colors and icons once.
 * doBind then fills the views from a RoundedBanner header, chooses between a pinned banner and a
 * scrolling hero layout, and registers a HeaderRoundedBannerScrollUtil on the AppBarLayout.
 * createView must run first, because headerBinding is lateinit and every other member reads it,
 * the LiveData observers included. isBannerPinned, set in doBind, later decides what
 * minCollapsedHeight reports, and clear detaches the scroll listener and drops feedListener.
 */
package com.solsaren.poweredby.ui.feed.contentfeed.view

import android.animation.AnimatorSet
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.addBackButtonContentDescription
import com.solsaren.poweredby.ui.common.extensions.bindSeparator
import com.solsaren.client.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setAccessibleText
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.favorites.FavoritesViewModel
import com.solsaren.poweredby.ui.favorites.HeartAnimatorHelper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.contentfeed.util.HeaderRoundedBannerScrollUtil
import com.solsaren.poweredby.ui.utils.WindowInsetCache
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import dosh.core.SectionContentItem
import dosh.core.model.feed.ContentFeedScreen
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme

import statusbar.StatusBarStyler
import ui.binding.LogoCropBinding

// The rounded-banner views under the names this header uses, on LogoCropBinding's fields.
private val LogoCropBinding.titleText get() = firstText
private val LogoCropBinding.heroImage get() = image
private val LogoCropBinding.banner get() = cropImage
private val LogoCropBinding.dividerBottom get() = secondView
private val LogoCropBinding.favoriteButton get() = secondImage
private val LogoCropBinding.logoImage get() = logo
private val LogoCropBinding.separator get() = thirdView
private val LogoCropBinding.insetsView get() = fourthView
private val LogoCropBinding.subtitle get() = secondText
private val LogoCropBinding.title get() = thirdText

class ContentFeedHeaderRoundedBanner : ContentFeedHeaderWrapper<ContentFeedScreen.Header.RoundedBanner>() {

    companion object {
        /**
         * Fixed banner height used when the header has a hero image; the pinned layout computes
         * its own height in getBannerHeightWithNoImage instead.
         */
        private val BANNER_HEIGHT_WITH_IMAGE = 250.getDp()
    }

    /**
     * Receives the deep-link action of the header button; it is cleared in clear, so a detached
     * header stops forwarding taps.
     */
    var feedListener: FeedListener? = null
    /**
     * Called with the favorited brand's id and name when the favorite button is tapped;
     * bindFavorites wires the tap only when both are non-null.
     */
    var onFavoriteClicked: ((brandId: String, brandName: String) -> Unit)? = null
    var onShareClicked: ((SectionContentItem.ContentFeedItemOfferShare) -> Unit)? = null

    /**
     * Assigned in createView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var headerBinding: LogoCropBinding
    private var activity: Activity? = null
    /**
     * Holds the last animator started by shouldAnimateHeartObserver, so that a later false
     * emission can cancel it.
     */
    private var heartAnimation: AnimatorSet? = null

    /**
     * A highlighted state uses the factory's default heart; otherwise a transparent heart with
     * white coloring is drawn, so the icon follows heartHighlighted.
     */
    private val heartHighlightedObserver = Observer<Boolean> { isFav ->
        val context = headerBinding.favoriteButton.context
        val drawable = if (isFav) {
            PoweredByDoshIconFactory.getHeart(context)
        } else {
            PoweredByDoshIconFactory.getHeart(
                context,
                PoweredByDoshCommonColors.TRANSPARENT,
                PoweredByDoshCommonColors.WHITE
            )
        }
        headerBinding.favoriteButton.setImageDrawable(drawable)
    }

    private val isHeartEnabledObserver = Observer<Boolean> { isActive ->
        headerBinding.favoriteButton.isEnabled = isActive
    }

    private val displayHeartObserver = Observer<Boolean> { shouldDisplay ->
        val imageview = headerBinding.favoriteButton
        if (shouldDisplay) imageview.visible() else imageview.gone()
    }

    /**
     * Each true emission builds and starts a fresh AnimatorSet and replaces the stored reference;
     * a false emission cancels only the set stored last.
     */
    private val shouldAnimateHeartObserver = Observer<Boolean> { shouldAnimate ->
        if (shouldAnimate) {
            heartAnimation = HeartAnimatorHelper.getHeartAnimatorSet(headerBinding.favoriteButton)
            heartAnimation?.start()
        } else {
            heartAnimation?.cancel()
        }
    }

    /**
     * The offset listener for the current bind, kept so that the next doBind or clear can remove
     * it from the AppBarLayout.
     */
    private var scrollUtil: HeaderRoundedBannerScrollUtil? = null
    /**
     * True when the last bound header had no hero; minCollapsedHeight then returns 0.
     */
    private var isBannerPinned = false

    override fun doBind(
        header: ContentFeedScreen.Header.RoundedBanner,
        activity: Activity,
        appBarLayout: AppBarLayout,
        collapsingToolbarLayout: CollapsingToolbarLayout,
        topView: FrameLayout
    ) {
        // The hero alone decides the layout mode: with no hero, the banner is pinned at full
        // height and the toolbar does not scroll.
        val hasHero = header.hero != null
        isBannerPinned = !hasHero
        // remove previous scroll listener
        scrollUtil?.let {
            // Without this removal, a rebind would leave the old util attached alongside the new
            // one added at the end of doBind.
            appBarLayout.removeOnOffsetChangedListener(it)
        }
        // create and update scrollUtil with our new values
        scrollUtil = HeaderRoundedBannerScrollUtil(this, headerBinding, hasHero)
        // if there's no hero image, we don't want to scroll, instead show the whole thing.
        if (!hasHero) {
            // scrollFlags of 0 keeps the CollapsingToolbarLayout from scrolling, so the whole
            // pinned banner stays on screen.
            headerBinding.banner.layoutParams.height = getBannerHeightWithNoImage()
            (collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0
        } else {
            // SCROLL together with EXIT_UNTIL_COLLAPSED lets the hero scroll away until the
            // toolbar reaches its minimum height.
            headerBinding.banner.layoutParams.height = BANNER_HEIGHT_WITH_IMAGE
            (collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
                (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED)
        }

        // heroImage carries the back icon set in createView; tapping it forwards to the activity's
        // back handling.
        val backButton = headerBinding.heroImage
        backButton.run {
            backButton.makeItFocusable(false)
            backButton.setOnClickListener { activity.onBackPressed() }
        }

        bindFavorites(header)

        // banner is the view that shows the hero picture; with no hero, its height is still set
        // above but no image is loaded here.
        val heroImage = headerBinding.banner
        header.hero?.apply {
            heroImage.setAccessibilityText(accessibilityText)
            // Glide loads the hero url into banner, with RequestOptions adjusted by the hero's
            // scalingMode.
            Glide.with(headerBinding.banner).load(this.url)
                .apply(RequestOptions().setScaleMode(scalingMode))
                .into(headerBinding.banner)
        }

        headerBinding.title.text = header.title

        // subtitle
        val subtitleView = headerBinding.subtitle
        val subtitle = header.subtitle
        // A null subtitle hides the view, which also keeps its top margin out of
        // minCollapsedHeight.
        if (subtitle != null) {
            subtitleView.visible()
            subtitleView.text = subtitle
        } else {
            subtitleView.gone()
        }

        // The logo is loaded only when present; a null logo leaves logoImage as it was.
        header.logo?.let {
            headerBinding.logoImage.loadBrandDetailsLogo(it)
        }

        val spacerTwo = headerBinding.separator
        // A separator model shows and styles the separator view; without one, the view is hidden
        // and its margin drops out of minCollapsedHeight.
        header.separator?.let {
            spacerTwo.visible()
            spacerTwo.bindSeparator(it)
        } ?: run {
            spacerTwo.gone()
        }

        headerBinding.titleText.run {
            // titleText acts as the header's link: it is shown, made focusable and wired to the
            // deep link only when both the button and its action exist, and a null button hides
            // it.
            header.button?.let { data ->
                data.action?.let { urlAction ->
                    visible()
                    makeItFocusable()
                    setAccessibleText(header.button?.accessibilityText)
                    this.setOnClickListener {
                        feedListener?.onDeepLinkAction(urlAction)
                    }
                }
            } ?: run {
                gone()
            }
        }

        // Added after the previous util was removed at the top, so each bind leaves one util from
        // this wrapper attached.
        appBarLayout.addOnOffsetChangedListener(scrollUtil)
    }

    override fun createView(
        activity: Activity,
        topView: FrameLayout,
        systemUiHelper: StatusBarStyler?
    ): View {
        this.activity = activity
        // Inflated without a parent; the returned root is placed by the caller.
        headerBinding = LogoCropBinding.inflate(LayoutInflater.from(activity), null, false)
        headerBinding.run {
            title.setTypeface(PoweredByDoshFontStyle.Medium)
            // The title color comes from the theme's darkText through the lambda, while subtitle
            // and titleText get fixed colors.
            title.setTextColor {
                it.darkText
            }
            subtitle.setTypeface(PoweredByDoshFontStyle.Medium)
            subtitle.setTextColor(PoweredByDoshColor("#AAAAAA"))
            titleText.setTypeface(PoweredByDoshFontStyle.Medium)
            titleText.setTextColor(PoweredByDoshCommonColors.BLUE)
            heroImage.setImageDrawable(PoweredByDoshIconFactory.getNavBackButton(activity))
            heroImage.background = PoweredByDoshIconFactory.getDarkTextTransparentCircle(activity)
            heroImage.addBackButtonContentDescription()
            favoriteButton.background = PoweredByDoshIconFactory.getDarkTextTransparentCircle(activity)
            // The bottom divider takes the palette's primary color from the activity's theme.
            dividerBottom.setBackgroundColor(PoweredByDoshTheme.getPoweredByDoshTheme(activity).palette.primary.nativeColor)
        }

        return headerBinding.root
    }

    override val minCollapsedHeight: Int
        get() {
        // A header bound without a hero means the toolbar was pinned in doBind, so nothing
        // collapses and the minimum is 0. Otherwise it is treated as the scrolling hero
        // layout.
        return if (!isBannerPinned) {
            // The heights are measured values, so the sum is meaningful only after layout.
            // Example: a 72 px inset, 20.getDp() as 40, logo 120, title 48 with an 8 margin,
            // subtitle 32 with a 4 margin, separator 2 with a 12 margin gives
            // 72+40+120+48+8+32+4+2+12 = 338.
            var result = 0

            /**
             ** status bar inset *
             ** 20 dp padding *
             ** logo *
             ** title *
             ** title top margin *
             ** subtitle *
             ** subtitle top margin *
             ** separator *
             ** separator margin *
             */
            result += getStatusBarHeight()
            result += 20.getDp()
            result += headerBinding.logoImage.height
            result += headerBinding.title.height
            // Top margins count only for visible views, while each height is added whatever the
            // visibility.
            if (headerBinding.title.visibility == View.VISIBLE) {
                result += (headerBinding.title.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            }
            result += headerBinding.subtitle.height
            if (headerBinding.subtitle.visibility == View.VISIBLE) {
                result += (headerBinding.subtitle.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            }
            result += headerBinding.separator.height
            if (headerBinding.separator.visibility == View.VISIBLE) {
                result += (headerBinding.separator.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            }
            result
        } else {
            0
        }
    }

    override fun clear(appBarLayout: AppBarLayout, collapsingToolbarLayout: CollapsingToolbarLayout, topView: FrameLayout) {
        super.clear(appBarLayout, collapsingToolbarLayout, topView)
        // Detaches the util from the last doBind, so the AppBarLayout stops calling into this
        // header.
        appBarLayout.removeOnOffsetChangedListener(scrollUtil)
        feedListener = null
    }

    override fun viewForTopInsets(): View {
        return headerBinding.insetsView
    }

    override fun showRoundCorners(): Boolean {
        return false
    }

    private fun getStatusBarHeight(): Int {
        // Reads the last cached window inset; until an inset is cached, the status bar counts as
        // 0.
        return WindowInsetCache.getLastWindowInset()?.systemWindowInsetTop ?: 0
    }

    private fun getBannerHeightWithNoImage(): Int {
        // Example: a 72 px inset, a logo 121 px tall (integer half 60) and 60.getDp() yielding 120
        // give 72 + 60 + 120 = 252; the logo adds 0 if it has not been laid out yet.
        var result = 0
        result += getStatusBarHeight()
        result += (headerBinding.logoImage.height / 2)
        result += (60.getDp())
        return result
    }

    private fun bindFavorites(header: ContentFeedScreen.Header.RoundedBanner) {
        // Shared by both failure paths, a header with no favoritedBrand and one missing the id or
        // name, and hides the button in either case.
        val hideFavorites: () -> Unit = {
            headerBinding.favoriteButton.gone()
        }
        val favoritedBrand = header.favoritedBrand
        if (favoritedBrand != null) {
            val brandId = favoritedBrand.brandId
            val brandName = favoritedBrand.brandName
            if (brandId != null && brandName != null) {
                val favoritesView = headerBinding.favoriteButton
                // bindFavorites never makes the button visible; its visibility otherwise comes
                // from displayHeartObserver.
                favoritesView.makeItFocusable(false)
                favoritesView.setOnClickListener {
                    onFavoriteClicked?.invoke(brandId, brandName)
                }
            } else {
                hideFavorites.invoke()
            }
        } else {
            hideFavorites.invoke()
        }
    }

    internal fun setupFavoritesObservers(favoritesViewModel: FavoritesViewModel, viewLifecycleOwner: LifecycleOwner) {
        // The observers are tied to viewLifecycleOwner, so delivery stops once that lifecycle is
        // destroyed; they touch headerBinding, so createView must have run before any value
        // arrives.
        favoritesViewModel.heartHighlighted.observe(viewLifecycleOwner, heartHighlightedObserver)
        favoritesViewModel.isHeartEnabled.observe(viewLifecycleOwner, isHeartEnabledObserver)
        favoritesViewModel.displayHeartLiveData.observe(viewLifecycleOwner, displayHeartObserver)
        favoritesViewModel.shouldAnimateHeart.observe(viewLifecycleOwner, shouldAnimateHeartObserver)
    }
}
