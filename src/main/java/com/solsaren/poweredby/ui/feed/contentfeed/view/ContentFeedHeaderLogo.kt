/*
 * Builds and binds a content-feed header that shows a brand logo, an optional banner image, a
 * title and a subtitle, plus a static top bar with a back button, a favorite heart and a tooltip.
 * createView inflates both the static bar, which it adds to topView, and the scrolling root
 * layout, styles them, and creates a HeaderLogoScrollUtil over the two views. doBind then fills
 * the views from a ContentFeedScreen.Header.Logo and registers that scroll helper with the
 * AppBarLayout, and clear unregisters it. The lateinit binding means createView must run before
 * onInsetsSet, doBind, setupFavoritesObservers or any observer callback. LiveData observers drive
 * the heart's icon, enabled state, visibility, tooltip and animation, while heart clicks go out
 * through onFavoriteClicked.
 */
package com.solsaren.poweredby.ui.feed.contentfeed.view

import android.animation.AnimatorSet
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.ui.binding.LogoHeaderBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.CustomCropImageView
import com.solsaren.poweredby.ui.common.DoshLogoImageView
import com.solsaren.poweredby.ui.common.extensions.addBackButtonContentDescription
import com.solsaren.poweredby.ui.common.extensions.applyToolbarStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.shouldUseDarkIcons
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.favorites.FavoritesViewModel
import com.solsaren.poweredby.ui.favorites.HeartAnimatorHelper
import com.solsaren.poweredby.ui.feed.contentfeed.util.HeaderLogoScrollUtil
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import dosh.core.extensions.isSDK
import dosh.core.model.feed.ContentFeedScreen
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme
import dosh.core.utils.noOp
import app.resources.LayoutIds
import app.resources.ResourceIds
import statusbar.StatusBarStyler

/**
 * layoutResId is inflated only when containsBanner is true; otherwise the fixed logo layout is
 * used, the logo is offset below the back icon, and the scroll helper starts with dark icons.
 */
class ContentFeedHeaderLogo(
    @LayoutRes private val layoutResId: Int,
    private val containsBanner: Boolean
) : ContentFeedHeaderWrapper<ContentFeedScreen.Header.Logo>() {
    private lateinit var activity: Activity
    /**
     * Binding for the static top bar, assigned in createView; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var staticHeaderBinding: LogoHeaderBinding
    /**
     * Keeps the most recently started heart animator so that a later false from shouldAnimateHeart
     * can cancel it; it stays null until the first true.
     */
    private var heartAnimation: AnimatorSet? = null

    /**
     * Called from the heart's click listener with the brand id and name captured in bindFavorites;
     * while it is null, a click only hides the tooltip.
     */
    var onFavoriteClicked: ((brandId: String, brandName: String) -> Unit)? = null

    /*
     * Shift the static header's buttons and tooltip down by the top system window inset
     */
    override fun onInsetsSet(insets: WindowInsets) {
        val toolbarLayoutParams = staticHeaderBinding.leftIcon.layoutParams as ConstraintLayout.LayoutParams
        val toolbarRightLayoutParams = staticHeaderBinding.favoriteButton.layoutParams as ConstraintLayout.LayoutParams
        val toolbarTextTooltipParams = staticHeaderBinding.tooltip.layoutParams as ConstraintLayout.LayoutParams
        // The top system window inset, usually the status bar height, is the amount every control
        // is pushed down.
        val statusBarHeight = WindowInsetsCompat.toWindowInsetsCompat(insets).systemWindowInsetTop
        // The inset is added to the current margin, so a 8px margin with a 24px inset becomes
        // 32px.
        toolbarLayoutParams.topMargin = toolbarLayoutParams.topMargin + statusBarHeight
        toolbarRightLayoutParams.topMargin = toolbarRightLayoutParams.topMargin + statusBarHeight
        toolbarTextTooltipParams.topMargin = toolbarTextTooltipParams.topMargin + statusBarHeight
        // Reassigning layoutParams requests a new layout so that the changed margins take effect.
        staticHeaderBinding.leftIcon.layoutParams = toolbarLayoutParams
        staticHeaderBinding.favoriteButton.layoutParams = toolbarRightLayoutParams
        staticHeaderBinding.tooltip.layoutParams = toolbarTextTooltipParams
    }

    /**
     * The nav bar layout is the view that receives the top insets.
     */
    override fun viewForTopInsets(): View {
        return staticHeaderBinding.navBarLayout
    }

    override fun showRoundCorners(): Boolean {
        return false
    }

    override fun createView(activity: Activity, topView: FrameLayout, systemUiHelper: StatusBarStyler?): View {
        this.activity = activity
        // Inflated with no parent and then attached to topView by hand, so the bar sits above the
        // scrolling content rather than inside it.
        staticHeaderBinding = LogoHeaderBinding.inflate(LayoutInflater.from(activity), null, false)
        staticHeader = staticHeaderBinding.root
        topView.addView(staticHeader)
        val layout = if (containsBanner) layoutResId else LayoutIds.contentFeedHeaderLogo
        // Also inflated without a parent; the caller attaches the returned root.
        val rootLayout = LayoutInflater.from(activity).inflate(layout, null)
        staticHeaderBinding.tooltip.apply {
            setTextColor { darkText }
            setTypeface(PoweredByDoshFontStyle.Bold)
            textSize = 10.0f
        }
        // Safe calls let the chosen layout leave out the title or subtitle, in which case styling
        // is skipped.
        rootLayout.findViewById<TextView>(ResourceIds.title)?.apply {
            setTextColor { darkText }
            setTypeface(PoweredByDoshFontStyle.Medium)
        }
        rootLayout.findViewById<TextView>(ResourceIds.subtitle)?.apply {
            setTextColor { darkText }
            setTypeface(PoweredByDoshFontStyle.Medium)
        }

        val leftIcon = staticHeaderBinding.leftIcon
        leftIcon.setImageDrawable(PoweredByDoshIconFactory.getNavBackButton(leftIcon.context))
        // The background uses rootLayout's context while the drawable uses leftIcon's; both come
        // from the same activity.
        leftIcon.background = PoweredByDoshIconFactory.getDarkTextTransparentCircle(rootLayout.context)
        leftIcon.addBackButtonContentDescription()

        staticHeaderBinding.favoriteButton.background = PoweredByDoshIconFactory.getDarkTextTransparentCircle(rootLayout.context)

        // Only the banner-less layout needs the logo placed below the back button.
        if (!containsBanner) {
            // A pre-draw listener waits until leftIcon has been measured and laid out, so that its
            // top and height are real values rather than zero.
            leftIcon.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The listener removes itself first, so the offset is applied once and not on
                    // every frame.
                    leftIcon.viewTreeObserver.removeOnPreDrawListener(this)
                    val iconWidth = leftIcon.width
                    val iconHeight = leftIcon.height
                    // No null check here, so the banner-less layout must contain the logo view.
                    val logoImage = rootLayout.findViewById<DoshLogoImageView>(ResourceIds.logo)
                    val layoutParams = logoImage.layoutParams as ConstraintLayout.LayoutParams
                    // For example, an icon with top 24 and height 40 puts the logo's top margin at
                    // 64.
                    layoutParams.topMargin = leftIcon.top + iconHeight
                    logoImage.layoutParams = layoutParams
                    // Returning true lets the current frame draw.
                    return true
                }
            })
        }

        // Whether the static header uses dark icons follows the theme's toolbar background colour.
        val useDarkIcons = PoweredByDoshTheme.getPoweredByDoshTheme(activity).toolbarStyle.backgroundColor.nativeColor.shouldUseDarkIcons
        // defaultDarkIcons is true only when there is no banner behind the bar.
        scrollUtil = HeaderLogoScrollUtil(
            view = rootLayout,
            staticHeader = staticHeader!!,
            systemUiHelper = systemUiHelper,
            defaultDarkIcons = !containsBanner,
            staticHeaderDarkIcons = useDarkIcons
        )
        // The nav bar gets a white background only when isSDK() is false.
        if (!isSDK()) staticHeaderBinding.navBarLayout.setBackgroundColor(PoweredByDoshCommonColors.WHITE)
        return rootLayout
    }

    override fun doBind(
        header: ContentFeedScreen.Header.Logo,
        activity: Activity,
        appBarLayout: AppBarLayout,
        collapsingToolbarLayout: CollapsingToolbarLayout,
        topView: FrameLayout
    ) {
        (collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED

        // disable sound effects on CFS navigation bar
        staticHeaderBinding.navBarLayout.apply {
            isSoundEffectsEnabled = false
            // A click listener makes the bar consume taps, so they do not reach the views
            // underneath it.
            setOnClickListener {
                // do nothing
                noOp()
            }
        }

        staticHeaderBinding.leftIcon.setOnClickListener { activity.onBackPressed() }

        // This runs before the views are filled, and it may hide the heart and tooltip for the
        // rest of the bind.
        bindFavorites(header)
        
        // Find views from the rootView, not from staticHeaderBinding
        // The static logo header views are in staticHeaderBinding, but the dynamic header views
        // (banner, title, subtitle, logo) are in the rootView
        val rootView = view
        val heroImage = rootView.findViewById<CustomCropImageView>(ResourceIds.banner)
        val titleTextView = rootView.findViewById<TextView>(ResourceIds.title)
        val subtitleTextView = rootView.findViewById<TextView>(ResourceIds.subtitle)
        val logoImage = rootView.findViewById<DoshLogoImageView>(ResourceIds.logo)

        // With no hero the banner is left untouched; when there is one, heroImage is used without
        // a null check, so the layout must have a banner.
        header.hero?.let {
            heroImage.setAccessibilityText(it.accessibilityText)
            Glide.with(heroImage).load(it.url).apply(RequestOptions().setScaleMode(it.scalingMode)).into(heroImage)
        }
        titleTextView?.text = header.title
        // A null subtitle hides the view entirely rather than leaving a blank line.
        if (header.subtitle != null) {
            subtitleTextView?.visible()
            subtitleTextView?.text = header.subtitle
        } else {
            subtitleTextView?.gone()
        }
        // The static bar shows the same title, styled like the toolbar.
        staticHeaderBinding.primaryText.apply {
            applyToolbarStyle()
            text = header.title
        }

        // The same logo is loaded into both the scrolling logo and the static bar's logo.
        header.logo?.let {
            logoImage.loadBrandDetailsLogo(it)
            staticHeaderBinding.logoView.loadBrandDetailsLogo(it)
        }
        // Paired with removeOnOffsetChangedListener in clear.
        appBarLayout.addOnOffsetChangedListener(scrollUtil)
    }

    override fun clear(
        appBarLayout: AppBarLayout,
        collapsingToolbarLayout: CollapsingToolbarLayout,
        topView: FrameLayout
    ) {
        super.clear(appBarLayout, collapsingToolbarLayout, topView)
        appBarLayout.removeOnOffsetChangedListener(scrollUtil)
    }
    
    /**
     * Each observer is a single field instance tied to viewLifecycleOwner, so LiveData removes
     * them when that owner is destroyed. The observers use the binding, so this must be called
     * after createView.
     */
    internal fun setupFavoritesObservers(favoritesViewModel: FavoritesViewModel, viewLifecycleOwner: LifecycleOwner) {
        favoritesViewModel.heartHighlighted.observe(viewLifecycleOwner, heartHighlightedObserver)
        favoritesViewModel.isHeartEnabled.observe(viewLifecycleOwner, isHeartEnabledObserver)
        favoritesViewModel.displayHeartLiveData.observe(viewLifecycleOwner, displayHeartObserver)
        favoritesViewModel.displayTooltipLiveData.observe(viewLifecycleOwner, displayTooltipObserver)
        favoritesViewModel.shouldAnimateHeart.observe(viewLifecycleOwner, shouldAnimateHeartObserver)
    }

    /**
     * Both are assigned in createView and are read by doBind and clear.
     */
    private lateinit var scrollUtil: HeaderLogoScrollUtil
    private lateinit var staticHeader: View

    private fun bindFavorites(header: ContentFeedScreen.Header.Logo) {
        val hideFavorites = {
            staticHeaderBinding.tooltip.gone()
            staticHeaderBinding.favoriteButton.gone()
        }

        // The heart and tooltip are hidden unless the brand, its id and its name are all non-null.
        if (header.favoritedBrand == null || header.favoritedBrand!!.brandId == null ||
            header.favoritedBrand!!.brandName == null
        ) {
            hideFavorites()
            return
        }

        // These values are non-null after the check above, and the click listener captures them
        // for every later click.
        val brandId = header.favoritedBrand!!.brandId!!
        val brandName = header.favoritedBrand!!.brandName!!

        staticHeaderBinding.favoriteButton.apply {
            makeItFocusable(false)
            // A visible tooltip fades to zero alpha over 300ms; otherwise its alpha is set to zero
            // at once. Its visibility is left as it is, and the callback then fires in both cases.
            setOnClickListener {
                val tooltipView = staticHeaderBinding.tooltip
                if (tooltipView.visibility == View.VISIBLE) {
                    tooltipView.animate()
                        .alpha(0.0f)
                        .setDuration(300)
                        .start()
                } else {
                    tooltipView.alpha = 0.0f
                }
                onFavoriteClicked?.invoke(brandId, brandName)
            }
        }
    }

    /**
     * True shows the default heart; false passes white at 20% alpha and plain white to getHeart.
     */
    private val heartHighlightedObserver: Observer<Boolean> = Observer { heartHighlighted ->
        val ctx = staticHeaderBinding.favoriteButton.context
        val icon = if (heartHighlighted) {
            PoweredByDoshIconFactory.getHeart(ctx)
        } else {
            PoweredByDoshIconFactory.getHeart(ctx, PoweredByDoshCommonColors.WHITE.copy(alpha = 0.2f), PoweredByDoshCommonColors.WHITE)
        }
        staticHeaderBinding.favoriteButton.setImageDrawable(icon)
    }

    /**
     * The button follows the view model's enabled flag, which turns clicks off while it is false.
     */
    private val isHeartEnabledObserver: Observer<Boolean> = Observer { isActive ->
        staticHeaderBinding.favoriteButton.isEnabled = isActive
    }

    /**
     * gone rather than invisible, so the hidden heart takes up no layout space.
     */
    private val displayHeartObserver: Observer<Boolean> = Observer { display ->
        if (display) {
            staticHeaderBinding.favoriteButton.visible()
        } else {
            staticHeaderBinding.favoriteButton.gone()
        }
    }

    /**
     * The tooltip is toggled the same way, independently of the heart's visibility.
     */
    private val displayTooltipObserver: Observer<Boolean> = Observer { display ->
        if (display) {
            staticHeaderBinding.tooltip.visible()
        } else {
            staticHeaderBinding.tooltip.gone()
        }
    }

    private val shouldAnimateHeartObserver: Observer<Boolean> = Observer { shouldAnimate ->
        if (shouldAnimate) {
           // Each true builds and starts a new animator and keeps only the newest one, so a false
           // cancels only that one.
           heartAnimation = HeartAnimatorHelper.getHeartAnimatorSet(staticHeaderBinding.favoriteButton)
            heartAnimation?.start()
        } else {
            heartAnimation?.cancel()
        }
    }
}
