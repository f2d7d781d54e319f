/*
 * Shows a collapsing-toolbar screen with a child FeedFragment as its content, a header built from
 * the view model's header model, and an optional action card. onCreate hands the required deep
 * link to the view model, and onViewCreated binds the layout, adds the feed child once by tag,
 * then observes the header and action card LiveData. Each header emission may tear down the
 * current header wrapper, build one for the header's subtype, bind it, wire window insets, and
 * size the toolbar and the feed's placeholder states. headerWrapper and defaultStatusBarDarkIcons
 * are shared with onCreateAnimation, and appBarLayoutOffset is written by the offset listener and
 * read back in onResume. binding is only valid between onViewCreated and onDestroyView.
 */
package com.solsaren.poweredby.ui.feed.contentfeed

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.shouldUseDarkIcons
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.favorites.FavoritesViewModel
import com.solsaren.poweredby.ui.feed.FeedFragment
import com.solsaren.poweredby.ui.feed.contentfeed.view.ContentFeedHeaderBanner
import com.solsaren.poweredby.ui.feed.contentfeed.view.ContentFeedHeaderBasic
import com.solsaren.poweredby.ui.feed.contentfeed.view.ContentFeedHeaderLogo
import com.solsaren.poweredby.ui.feed.contentfeed.view.ContentFeedHeaderRoundedBanner
import com.solsaren.poweredby.ui.feed.contentfeed.view.ContentFeedHeaderWrapper
import com.solsaren.poweredby.ui.feed.contentfeed.view.ContentHeaderTitleView
import com.solsaren.poweredby.ui.utils.WindowInsetsHelper
import com.google.android.material.appbar.AppBarLayout
import app.ui.binding.CollapsingToolbarBinding
import dosh.core.DoshAnimation
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.feed.ContentFeedScreen
import dosh.core.redux.action.FavoriteAction
import dosh.core.theme.PoweredByDoshTheme
import kotlin.math.max
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import statusbar.StatusBarStyler

/**
 * Takes a ViewModelProvider.Factory in its constructor, so it must be created through a fragment
 * factory that supplies one; both view models are built from it and scoped to this fragment.
 */
open class ContentFeedFragment(
    internal val viewModelFactory: ViewModelProvider.Factory
) : Fragment(R.layout.fragment_content_feed) {
    companion object {
        /**
         * Tag for adding and finding the child FeedFragment; onViewCreated checks it first, so a
         * child restored by the fragment manager is not added a second time.
         */
        private const val FEED_TAG = "contentFeed"
    }

    /**
     * Resolved on every read rather than cached, so it is null before the child is added and
     * points at the restored child after recreation.
     */
    internal val feedFragment: FeedFragment?
        get() = childFragmentManager.findFragmentByTag(FEED_TAG) as? FeedFragment

    internal val favoritesViewModel: FavoritesViewModel by viewModels { viewModelFactory }

    private val viewModel: ContentFeedViewModel by viewModels { viewModelFactory }
    /**
     * Header currently on screen; null before the first header emission, after a header type
     * change, and after onDestroyView, which tells the observer to build a new one.
     */
    internal var headerWrapper: ContentFeedHeaderWrapper<out ContentFeedScreen.Header>? = null
    /**
     * Whether status bar icons should be dark; recomputed on each header emission and reused when
     * the enter animation ends.
     */
    internal var defaultStatusBarDarkIcons = false
    /**
     * Last vertical offset reported by the app bar, kept in the fragment so onResume can put the
     * app bar back at the same collapse position.
     */
    private var appBarLayoutOffset = 0
    private var _binding: CollapsingToolbarBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, because _binding is null then.
     */
    protected val binding get() = _binding!!

    /**
     * Optional: null when there are no arguments or when the parent deep link is not a ContentFeed
     * action.
     */
    private val parentDeepLink by lazy {
        ContentFeedFragmentArgs
                .fromBundle(arguments ?: return@lazy null).parentDeepLink as? DeepLinkAction.FeedNavigation.ContentFeed
    }

    /**
     * Required: first read in onCreate, and it throws there if arguments are missing or the deep
     * link is not a ContentFeed action.
     */
    private val deepLink by lazy {
        ContentFeedFragmentArgs.fromBundle(
            arguments ?: error("ContentFeedFragment requires a feed action")
        ).deepLink
                as? DeepLinkAction.FeedNavigation.ContentFeed
                ?: error("ContentFeedFragment requires a feed action")
    }

    internal val insetsHelper by lazy { WindowInsetsHelper() }
    /**
     * Lazy caches the first result, so if the fragment has no activity or window at first access
     * this stays null and every status bar call below is skipped.
     */
    internal val systemUiHelper by lazy {
        activity?.window?.let { StatusBarStyler(it) }
    }

    /**
     * Once the screen content is measured, gives the feed's error, empty and loading states
     * at least the height left below the header and above the bottom inset.
     */
    private fun adjustFeedFragmentContentHeight() {
        (activity?.window?.findViewById<View?>(android.R.id.content))?.let { container ->
            container.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                // Runs once: the listener removes itself before measuring. Example: container
                // height 2000, bottom inset 100, reserved header height 600 gives 1300; anything
                // under 300.dp is raised to 300.dp. Returning true lets the frame draw.
                override fun onPreDraw(): Boolean {
                    container.viewTreeObserver.removeOnPreDrawListener(this)
                    val width = container.width
                    val height = container.height
                    // With no header wrapper, or no insets recorded yet, nothing is computed and
                    // the feed keeps its previous preferred height.
                    headerWrapper?.let { headerWrapper ->
                        val reservedHeight = headerWrapper.getReservedHeight()
                        insetsHelper.lastInsets?.let { lastInsets ->
                            val bottomOffset = WindowInsetsCompat.toWindowInsetsCompat(lastInsets).systemWindowInsetBottom
                            val preferredHeight = max(300.dp, height - bottomOffset - reservedHeight)
                            feedFragment?.preferredErrorEmptyLoadingHeight = preferredHeight
                        }
                    }
                    return true
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onCreate(deepLink)
    }

    /**
     * Falls back to loading the nextAnim resource when super returns none, so a listener can still
     * be attached to it.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        var animation = super.onCreateAnimation(transit, enter, nextAnim)

        if (animation == null && nextAnim != 0) {
            animation = AnimationUtils.loadAnimation(activity, nextAnim)
        }

        // Exit transitions are returned untouched; the status bar is only adjusted when this
        // screen enters.
        if (!enter) {
            return animation
        }

        // Only logo and rounded-banner headers entering with the slide-in-right animation get a
        // transparent status bar, applied once the slide ends and using the current dark-icon
        // choice.
        if ((headerWrapper is ContentFeedHeaderLogo || headerWrapper is ContentFeedHeaderRoundedBanner)
            && nextAnim == DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT.enter
        ) {
            if (animation != null) {
                animation?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(animation: Animation?) {
                        systemUiHelper?.applyStatusBarColor(
                            color = Color.TRANSPARENT,
                            darkStatusBarIcons = defaultStatusBarDarkIcons
                        )
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationStart(animation: Animation?) {}
                })
            } else {
                // no animation to wait for, apply right away
                systemUiHelper?.applyStatusBarColor(Color.TRANSPARENT)
            }
        }

        return animation
    }

    /**
     * The listener and the wrapper are released before _binding is cleared, since the binding
     * getter would throw afterwards.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.appBarLayout.removeOnOffsetChangedListener(offsetChangedListener)
        headerWrapper = null
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Paired with restore(animated = false) in onResume, so each pause and resume goes through
        // the styler.
        systemUiHelper?.restoreOriginal()
    }

    override fun onResume() {
        super.onResume()
        systemUiHelper?.restore(animated = false)
        // restore the last known app bar offset
        val params = binding.appBarLayout.layoutParams as? CoordinatorLayout.LayoutParams ?: return
        val behavior = params.behavior as? AppBarLayout.Behavior ?: return
        behavior.topAndBottomOffset = appBarLayoutOffset
    }

    override fun onStart() {
        super.onStart()
        // The favorites view model is started with the same deep link on every onStart.
        favoritesViewModel.onStart(deepLink)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come first, because every later step and both observers read binding.
        _binding = CollapsingToolbarBinding.bind(view)

        // screen background from the theme palette
        view.setBackgroundColor { primary }

        // track offset changes for reentry
        binding.appBarLayout.addOnOffsetChangedListener(offsetChangedListener)

        // app bar takes the toolbar background
        binding.appBarLayout.apply {
            val theme = PoweredByDoshTheme.getPoweredByDoshTheme(context)
            setBackgroundColor(theme.toolbarStyle.backgroundColor)
        }

        // commitNow adds the child synchronously, so feedFragment already resolves when the header
        // observer hands it to a rounded-banner header.
        if (childFragmentManager.findFragmentByTag(FEED_TAG) == null) {
            childFragmentManager.beginTransaction().apply {
                val arguments = FeedFragment.buildArguments(
                    parentFeedNavigationAction = parentDeepLink,
                    feedNavigationAction = deepLink,
                    bottomPadding = 20.dp,
                )
                add(R.id.screenContainer, FeedFragment::class.java, arguments, FEED_TAG)
                commitNow()
            }
        }

        // Observers start only after the feed child exists.
        observeViewModel(view)
    }

    private fun observeViewModel(view: View) {
        viewModel.headerLiveData.observe(viewLifecycleOwner) {
            // Emissions that arrive while the fragment has no activity are skipped.
            val activity = activity ?: return@observe

            // discard the previous header when its type changed
            if (it.headerTypeChanged) {
                // When the collapsing toolbar holds two children, the second is removed; with
                // fewer, nothing is removed from it.
                if (binding.collapsingToolbarLayout.childCount == 2) {
                    binding.collapsingToolbarLayout.removeViewAt(1)
                }
                binding.topView.removeAllViews()
                headerWrapper?.clear(binding.appBarLayout, binding.collapsingToolbarLayout, binding.topView)
                // Clearing the field makes the block below build a wrapper for the new header
                // type.
                headerWrapper = null
            }

            // dark status bar icons when the toolbar background is light
            defaultStatusBarDarkIcons = PoweredByDoshTheme.getPoweredByDoshTheme(activity)
                .toolbarStyle.backgroundColor.nativeColor.shouldUseDarkIcons
            // the logo header uses dark status bar icons only when there is no hero
            if (it.header is ContentFeedScreen.Header.Logo) {
                // A logo header overrides the theme-based choice: dark icons only when it has no
                // hero.
                defaultStatusBarDarkIcons = it.header.hero == null
            }

            // apply header
            var headerWrapperRecreated = false
            // The wrapper is reused across emissions of the same type, and bind below updates it;
            // it is rebuilt only when null.
            if (headerWrapper == null) {
                headerWrapper = when (it.header) {
                    is ContentFeedScreen.Header.Basic -> {
                        ContentFeedHeaderBasic(defaultRounderCorners)
                            .apply { create(activity, binding.collapsingToolbarLayout, binding.topView) }
                    }
                    is ContentFeedScreen.Header.Banner -> {
                        ContentFeedHeaderBanner()
                            .apply { create(activity, binding.collapsingToolbarLayout, binding.topView) }
                    }
                    is ContentFeedScreen.Header.Logo -> {
                        // dark status bar icons only when there is no hero
                        defaultStatusBarDarkIcons = it.header.hero == null
                        ContentFeedHeaderLogo(
                            layoutResId = logoHeaderLayoutRes,
                            containsBanner = it.header.hero != null
                        ).apply {
                            create(activity, binding.collapsingToolbarLayout, binding.topView, systemUiHelper)

                            // pass favorite feedback directly to VM
                            onFavoriteClicked = { brandId, brandName ->
                                favoritesViewModel.onHeartSelected(
                                    source = FavoriteAction.BrandFavoritedSource.BRAND_FAVORITES,
                                    brandId = brandId,
                                    brandName = brandName,
                                )
                            }
                            setupFavoritesObservers(favoritesViewModel, viewLifecycleOwner)
                        }
                    }
                    is ContentFeedScreen.Header.TitleView -> {
                        ContentHeaderTitleView(it.programName) { urlAction ->
                            DestinationNavigator.getInstance()?.navigate(Destination.DeepLink(urlAction))
                        }.apply { create(activity, binding.collapsingToolbarLayout, binding.topView) }
                    }
                    is ContentFeedScreen.Header.RoundedBanner -> {
                        ContentFeedHeaderRoundedBanner().apply {
                            create(activity, binding.collapsingToolbarLayout, binding.topView, systemUiHelper)

                            // If the feed child cannot be found this is null, and share clicks
                            // then do nothing through the safe call.
                            feedListener = feedFragment

                            // pass favorite feedback directly to VM
                            onFavoriteClicked = { brandId, brandName ->
                                favoritesViewModel.onHeartSelected(
                                    source = FavoriteAction.BrandFavoritedSource.BRAND_FAVORITES,
                                    brandId = brandId,
                                    brandName = brandName,
                                )
                            }

                            onShareClicked = { offerShare ->
                                feedListener?.onShareClicked(offerShare)
                            }

                            setupFavoritesObservers(favoritesViewModel, viewLifecycleOwner)
                        }
                    }
                }
                // Marks a new wrapper so the insets wiring below runs once for it rather than on
                // every emission.
                headerWrapperRecreated = true
            }

            // update status bar
            systemUiHelper?.applyStatusBarColor(Color.TRANSPARENT, defaultStatusBarDarkIcons)

            // rebind wrapper
            headerWrapper?.bind(it.header, activity, binding.appBarLayout, binding.collapsingToolbarLayout, binding.topView)
            // Round corners are shown only when a wrapper exists and reports true.
            binding.contentLayout.setShowRoundCorners(headerWrapper?.showRoundCorners() == true)

            if (headerWrapperRecreated) {
                insetsHelper.topViewForInsets = headerWrapper?.viewForTopInsets()
                // After insets are set, the last recorded insets are forwarded to whichever
                // wrapper is current.
                insetsHelper.listener = object: WindowInsetsHelper.InsetsSetListener {
                    override fun onInsetsSet(view: View) {
                        insetsHelper.lastInsets?.let {  windowInsets ->
                            headerWrapper?.onInsetsSet(windowInsets)
                        }
                    }
                }
                insetsHelper.handleInsets(view, false)
            }

            headerWrapper?.let { headerWrapper ->
                OneShotPreDrawListener.add(binding.appBarLayout) {
                    // Applied on the app bar's next pre-draw, then removed, so the toolbar
                    // collapses down to the wrapper's minimum height.
                    binding.toolbar.layoutParams.height = headerWrapper.minCollapsedHeight
                }
            }

            // Each header emission registers a fresh one-shot pass, because the reserved header
            // height can change with the header.
            adjustFeedFragmentContentHeight()
        }

        viewModel.actionCardLiveData.observe(viewLifecycleOwner) { model ->
            if (model != null) {
                binding.contentFeedActionCardView.apply {
                    setTitleText(model.title)
                    setTitleIcon(model.titleIconBase64)
                    setBodyText(model.body)
                    setPrimaryActionButton(model.primaryActionButton) {
                        DestinationNavigator.getInstance()?.navigate(Destination.DeepLink(it))
                    }
                    setSecondaryActionButton(model.secondaryActionButton) {
                        DestinationNavigator.getInstance()?.navigate(Destination.DeepLink(it))
                    }
                    visible()

                    // leave room below the feed for the action card
                    if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                view: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                            ) {
                                view.removeOnLayoutChangeListener(this)
                                feedFragment?.updateFeedBottomPadding(view.measuredHeight + FeedFragment.PADDING_BOTTOM_EXTRA)
                            }
                        })
                    } else {
                        feedFragment?.updateFeedBottomPadding(measuredHeight + FeedFragment.PADDING_BOTTOM_EXTRA)
                    }
                }
            } else {
                binding.contentFeedActionCardView.apply {
                    gone()
                }
            }
        }
    }

    // remembers the app bar offset so onResume can restore it
    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { layout: AppBarLayout, verticalOffset: Int ->
        appBarLayoutOffset = verticalOffset
    }

    /**
     * Layout used by [ContentFeedHeaderLogo]; subclasses may provide their own.
     */
    protected open val logoHeaderLayoutRes: Int
        @LayoutRes get() = R.layout.content_feed_header_logo

    /**
     * Read only when building ContentFeedHeaderBasic; subclasses can override it to change that
     * header's corners.
     */
    protected open val defaultRounderCorners: Boolean get() = true
}
