/*
 * Hosts one content feed screen: an endless list of feed items with a strip of inline headers
 * above it, both filled from an activity-scoped FeedViewModel that is keyed by this feed's
 * deep-link action. Taps and other events from the adapters are passed back to that view model, to
 * the favorites, bonus and share view models, or to DestinationNavigator. Arguments from
 * buildArguments are read lazily. onCreate starts the view models; onViewCreated sets topPadding,
 * registers the LiveData observers and then builds adapters, impression managers and listeners;
 * onDestroyView releases them before the binding is cleared. The observers switch between loading,
 * error, empty and content states, size the list's padding around the inline headers and the
 * floating action card, and fade content on search events. When isSDK() is false, scroll distance
 * is reported to FeedNavigationViewModel, and its scroll state slides the headers and the card in
 * and out.
 */
package com.solsaren.poweredby.ui.feed

import analytics.FeedAnalyticsTracker
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solsaren.poweredby.ui.alerts.delegators.AlertOctagonDrawableDelegate
import com.solsaren.poweredby.ui.common.brandmap.BrandClusterItem
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setActionButtonText
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.updateMargin
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.extensions.withViews
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.favorites.FavoritesViewModel
import com.solsaren.poweredby.ui.feed.contentfeed.ContentFeedFragment
import com.solsaren.poweredby.ui.feed.inline.InlineHeaderFeedAdapter
import com.solsaren.poweredby.ui.feed.inline.InlineHeaderImpressionExtractor
import com.solsaren.poweredby.ui.feed.inline.InlineHeaderShadowScrollListener
import com.solsaren.poweredby.ui.feed.navigation.FeedNavigationEvent
import com.solsaren.poweredby.ui.feed.navigation.FeedNavigationViewModel
import com.solsaren.poweredby.ui.feed.navigation.FeedScrollState
import com.solsaren.poweredby.ui.feed.search.SearchAnimatorHelper
import com.solsaren.poweredby.ui.feed.share.AlmeTorViewModel
import com.solsaren.poweredby.ui.feed.viewholders.bonus.BonusViewModel
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerManager
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerManagerFactory
import com.solsaren.poweredby.ui.tracking.ImpressionViewTrackerFactory
import com.solsaren.poweredby.ui.utils.PendingTaskManager
import com.google.android.material.appbar.AppBarLayout
import app.ui.binding.OffersBinding
import dosh.cae.event.ImpressionMetadata
import dosh.core.SectionContentItem
import dosh.core.deeplink.DeepLinkAction
import dosh.core.exceptions.FeedLoadException
import dosh.core.extensions.isSDK
import dosh.core.model.OfferItemActivationDetails
import dosh.core.model.UrlAction
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.Bonus
import dosh.core.model.feed.ContentFeedFilterBar
import dosh.core.model.feed.ContentFeedItemDismissableType
import dosh.core.model.feed.FloatingActionCard
import dosh.core.performance.PerformanceEvent
import dosh.core.performance.PerformanceInspector
import dosh.core.redux.DoshAction
import dosh.core.redux.action.FavoriteAction
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme
import dosh.core.utils.noOp
import dosh.core.utils.notifyContentLoaded
import dosh.core.utils.notifyContentLoading
import errors.ErrorMessageMapper
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import com.solsaren.client.R
import app.extensions.smoothScrollTo
import com.google.maps.android.clustering.Cluster

/**
 * Has no no-argument constructor, so recreation by the fragment manager needs a FragmentFactory
 * that supplies these four dependencies.
 */
internal class FeedFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val feedAnalyticsService: FeedAnalyticsTracker,
    private val impressionTrackerManagerFactory: ImpressionTrackerManagerFactory,
    internal val performanceInspector: PerformanceInspector
) : Fragment(), FeedListener {

    /**
     * Scoped to the activity but stored under feedAction.rawAction as key, so each feed action
     * gets its own FeedViewModel instance that outlives this fragment's view. It is lazy because
     * requireActivity and the arguments are only available after attachment; first access happens
     * in onCreate.
     */
    private val viewModel: FeedViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(
            feedAction.rawAction,
            FeedViewModel::class.java
        )
    }
    private val feedNavigationViewModel: FeedNavigationViewModel by activityViewModels()
    /**
     * Null when the arguments are missing or hold no parent action; buildArguments may store a
     * null parent.
     */
    private val parentFeedAction: DeepLinkAction.FeedNavigation.ContentFeed? by lazy {
        arguments?.getParcelable<DeepLinkAction.FeedNavigation.ContentFeed>(
            PARENT_FEED_ACTION
        )
    }
    /**
     * Required: the first read throws IllegalStateException when the argument is absent. viewModel
     * also reads it, so a missing action fails as early as onCreate.
     */
    private val feedAction: DeepLinkAction.FeedNavigation.ContentFeed by lazy {
        arguments?.getParcelable<DeepLinkAction.FeedNavigation.ContentFeed>(OFFER_FEED_ACTION)
            ?: throw IllegalStateException("FeedFragment requires a feed action")
    }
    private val bonusViewModel: BonusViewModel by activityViewModels()
    private val favoritesViewModel: FavoritesViewModel by activityViewModels { viewModelFactory }
    private val almeTorViewModel: AlmeTorViewModel by activityViewModels { viewModelFactory }
    /**
     * Bundle.getInt returns 0 for a missing key, so the ?: 0 fallback only applies when there are
     * no arguments at all.
     */
    private val staticPaddingTop: Int by lazy { arguments?.getInt(ARG_PADDING_TOP) ?: 0 }
    /**
     * Added on top of any padding passed to updateFeedBottomPadding, and used as the action card's
     * bottom margin when isSDK() is false.
     */
    internal val staticBottomPadding: Int by lazy { arguments?.getInt(BOTTOM_PADDING) ?: 0 }
    /**
     * Bundle.getBoolean returns false for a missing key, so the true fallback only applies when
     * arguments are null; buildArguments always writes this key.
     */
    private val pullToRefresh: Boolean by lazy { arguments?.getBoolean(PULL_TO_REFRESH) ?: true }
    private val showActionCard: Boolean by lazy { arguments?.getBoolean(SHOW_ACTION_CARD) ?: true }
    /**
     * Collects animators started by this fragment; cancelPendingTasks in onDestroyView stops them
     * before the binding goes away.
     */
    private val pendingTaskManager = PendingTaskManager()
    /**
     * Created in setupViews and set to null in onDestroyView, so callers must expect null outside
     * the view's lifetime.
     */
    internal var feedAdapter: FeedAdapter? = null
    private var inlineHeaderAdapter: InlineHeaderFeedAdapter? = null
    /**
     * Copied from staticPaddingTop in onViewCreated and used as the base of every top-padding
     * calculation for the list.
     */
    private var topPadding = 0
    /**
     * The setter writes to the binding, so it must only be assigned while the view exists; the
     * stored value is not reapplied to a later view.
     */
    var preferredErrorEmptyLoadingHeight = 0
        set(value) {
            field = value
            binding.errorEmptyLoadingLayout.layoutParams?.height = value
        }

    /**
     * Switched by slideInlineHeadersUp and slideInlineHeadersDown; the scroll listener reads it to
     * decide which direction of scrolling counts toward the threshold.
     */
    var areInlineHeadersVisible = true
    /**
     * Holds the last slide AnimatorSet, so a new slide can cancel the one still running.
     */
    private var currentSlideAnimator: Animator? = null
    private var _binding: OffersBinding? = null
    private var feedImpressionManager: ImpressionTrackerManager? = null
    private var inlineHeaderImpressionManager: ImpressionTrackerManager? = null
    private var inlineHeaderShadowScrollListener: InlineHeaderShadowScrollListener? = null

    /**
     * Throws NullPointerException outside the window between onCreateView and onDestroyView; code
     * that may run later, such as refresh, uses _binding directly.
     */
    internal val binding: OffersBinding
        get() = _binding!!

    /**
     * Plays the root-view alpha animator over CARD_SLIDE_ANIMATION_DURATION and registers it with
     * pendingTaskManager, so onDestroyView can cancel it if the view is destroyed mid-fade.
     */
    private fun animateFeedContent(exit: Boolean) {
        withViews {
            pendingTaskManager.addPendingAnimator(
                AnimatorSet().apply {
                    duration = CARD_SLIDE_ANIMATION_DURATION
                    playTogether(contentAnimator(exit))
                    start()
                }
            )
        }
    }

    override fun activateProductOffer(offerItemActivationDetails: OfferItemActivationDetails) {
        viewModel.activateProductOffer(offerItemActivationDetails)
    }

    /**
     * Pushes the list's content below the inline header strip. For example, topPadding 24 and a
     * header height of 120 give a top padding of 144. Only the top edge changes; the other edges
     * keep their current values.
     */
    internal fun adjustRecyclerViewTopPaddingForInlineHeader(
        inlineHeader: View,
        recyclerView: RecyclerView
    ) {
        val topPaddingToRecyclerView = topPadding + inlineHeader.height
        recyclerView.setPadding(
            recyclerView.paddingLeft,
            topPaddingToRecyclerView,
            recyclerView.paddingRight,
            recyclerView.paddingBottom
        )
    }

    /**
     * Cancels only the stored animator; the field keeps its reference and is replaced on the next
     * slide.
     */
    private fun cancelCurrentSlideAnimator() {
        currentSlideAnimator?.cancel()
    }

    /**
     * exit selects the direction of the alpha change applied to feedRootView by
     * SearchAnimatorHelper.
     */
    private fun contentAnimator(exit: Boolean): Animator =
        SearchAnimatorHelper.createAlphaAnimator(binding.feedRootView, exit)

    /**
     * Reports the more-info tap to the view model first, then opens the restrictions screen for
     * the whole inline offer item.
     */
    override fun displayOfferMoreInfo(item: SectionContentItem.ContentFeedItemInlineOffer) {
        viewModel.onDisplayOfferMoreInfo(item.moreInfo)
        DestinationNavigator.getInstance()?.navigate(
            Destination.OfferRestrictions(item)
        )
    }

    /**
     * A null action is ignored, which lets callers pass optional chains such as the bonus alert
     * button's action straight through.
     */
    private fun handleDeepLink(action: UrlAction?) {
        action?.let {
            handleDeepLinkAction(it)
        }
    }

    /**
     * The view model is told about every action before it is routed. Search, map and search-edit
     * actions are stamped with this feed's action so the screen they open knows which feed started
     * it. A scroll-to-section action is handled inside this fragment; every other action goes to
     * DestinationNavigator as a generic deep link.
     */
    private fun handleDeepLinkAction(action: UrlAction) {
        viewModel.onDeepLinkActionTriggered(action.deepLinkAction)
        val deepLinkAction = action.deepLinkAction
        when (deepLinkAction) {
            is DeepLinkAction.OffersSearch -> deepLinkAction.feedNavigation = feedAction
            is DeepLinkAction.OffersMap -> deepLinkAction.feedNavigation = feedAction
            is DeepLinkAction.SearchEdit -> deepLinkAction.feedNavigation = feedAction
            else -> noOp()
        }
        if (deepLinkAction is DeepLinkAction.ScrollToFeedSection) {
            scrollToSection(deepLinkAction.sectionId)
        } else {
            DestinationNavigator.getInstance()?.navigate(Destination.DeepLink(action))
        }
    }

    override fun onActionEmitted(
        action: DoshAction,
        analytics: List<Analytic>?
    ) {
        viewModel.onActionEmitted(action)
    }

    override fun onBoost(offerItemActivationDetails: OfferItemActivationDetails) {
        viewModel.onBoost(offerItemActivationDetails)
    }

    /**
     * Records the choice in the view model, then opens the offer picker, passing this feed's
     * action so the picker can report back to the right feed.
     */
    override fun onCashBackCalculatorChooseOfferClicked(
        title: String,
        selectedOffer: SectionContentItem.ContentFeedItemCashBackCalculator.Offer,
        allOffers: List<SectionContentItem.ContentFeedItemCashBackCalculator.Offer>
    ) {
        viewModel.onCashBackCalculatorChooseOfferClicked(title, selectedOffer, allOffers)
        DestinationNavigator.getInstance()?.navigate(Destination.CashBackCalculatorOffers(feedAction))
    }

    override fun onCashBackCalculatorSliderProgressChanged(progress: Int) {
        viewModel.onCashBackCalculatorSliderProgressChanged(progress)
    }

    override fun onCashBackCalculatorSliderProgressStopped(
        offer: SectionContentItem.ContentFeedItemCashBackCalculator.Offer,
        totalSpend: Int,
        totalSpendDisplay: String,
        cashBack: Int,
        cashBackDisplay: String
    ) {
        viewModel.onCashBackCalculatorSliderProgressStopped(
            offer,
            totalSpend,
            totalSpendDisplay,
            cashBack,
            cashBackDisplay
        )
    }

    override fun onCashBackCalculatorSpendAmountClicked(
        selectedOffer: SectionContentItem.ContentFeedItemCashBackCalculator.Offer
    ) {
        DestinationNavigator.getInstance()?.navigate(
            Destination.CashBackCalculatorAmount(selectedOffer, feedAction)
        )
    }

    override fun onCategoryClicked(categoryId: String) {
        viewModel.onCategoryClicked(categoryId)
    }

    override fun onClearSearch() {
        viewModel.clearSearch()
    }

    /**
     * Starts the feed and favorites view models once per fragment instance, not per view, so a
     * recreated view reuses the loaded state. Reading viewModel here also forces feedAction to be
     * read, so a missing argument fails now.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onStart(
            parentFeedAction,
            feedAction,
            showActionCard
        )
        favoritesViewModel.onStart(feedAction)
    }

    /**
     * Inflated without attaching, because the fragment manager adds the returned root to the
     * container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = OffersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDeepLinkAction(action: UrlAction?) {
        handleDeepLink(action)
    }

    /**
     * The order matters: references to adapters and impression managers are dropped, the shadow
     * scroll listener is told the view is gone, and pending animators are cancelled while binding
     * is still valid, because the animator update listeners read binding and would throw once it
     * is null. _binding is cleared last, after super.
     */
    override fun onDestroyView() {
        feedImpressionManager = null
        feedAdapter = null
        inlineHeaderImpressionManager = null
        inlineHeaderAdapter = null
        inlineHeaderShadowScrollListener?.onViewDestroyed()
        pendingTaskManager.cancelPendingTasks()
        super.onDestroyView()
        _binding = null
    }

    /**
     * The URL becomes a deep-link action through the view model; a welcome-offer action is also
     * tracked before being routed through handleDeepLink with no extra data.
     */
    override fun onEmbeddedURLClicked(url: String) {
        val action = viewModel.convertURLToDeepLinkAction(url)
        if (action is DeepLinkAction.WelcomeOffer) {
            feedAnalyticsService.trackChangeIntroductoryOfferTapped()
        }
        handleDeepLink(UrlAction(action, null))
    }

    /**
     * Every heart tap from this feed is attributed to the FAVORITES_LIST source.
     */
    override fun onFavoriteSelected(brandId: String, brandName: String, isFavorite: Boolean) {
        favoritesViewModel.onHeartSelected(
            FavoriteAction.BrandFavoritedSource.FAVORITES_LIST,
            brandId, brandName, isFavorite
        )
    }

    override fun onFeedItemActionClicked(action: UrlAction?, analytics: List<Analytic>?) {
        viewModel.onFeedItemClicked(analytics)
        handleDeepLink(action)
    }

    override fun onFeedItemRevealed(offerId: String, timeLeftToRedeem: Long, analytic: List<Analytic>?) {
        viewModel.onFeedItemRevealed(offerId, timeLeftToRedeem, analytic)
    }

    /**
     * Removal happens in the view model; the list updates when feedLiveData emits the new
     * sections.
     */
    override fun onFeedSectionExpired(sectionId: String) {
        viewModel.removeSection(sectionId)
    }

    /**
     * The current filter selectors and this feed's action are passed to the filter screen so it
     * can start from the existing selection.
     */
    override fun onFilterBarButtonClicked(filters: List<ContentFeedFilterBar.Selector>) {
        viewModel.onFilterBarButtonClicked()
        DestinationNavigator.getInstance()?.navigate(Destination.FeedFilter(filters, feedAction))
    }

    override fun onFilterBarRemoveButtonClicked(selectorId: String, optionId: String) {
        viewModel.onFilterBarRemoveButtonClicked(selectorId, optionId)
    }

    override fun onHeaderActionClicked(action: UrlAction, analytics: List<Analytic>?) {
        viewModel.onHeaderActionClicked(analytics)
        handleDeepLink(action)
    }

    override fun onMapMarkersReady(clusters: Set<Cluster<out BrandClusterItem>>) {
        viewModel.sendMapOfferViewedAnalytics(clusters)
    }

    /**
     * Impression tracking is paused with the fragment, so time in the background is not counted as
     * visible time. The navigation view model is paused only when scroll-driven header hiding is
     * active.
     */
    override fun onPause() {
        super.onPause()
        feedImpressionManager?.onPause()
        inlineHeaderImpressionManager?.onPause()
        if (shouldHideInlineHeaderWhenScroll) {
            feedNavigationViewModel.onPause()
        }
    }

    /**
     * Headers are put back to their visible position without animation on every resume, so the
     * screen never comes back with them hidden; the navigation view model is then resumed.
     */
    override fun onResume() {
        super.onResume()
        feedImpressionManager?.onResume()
        inlineHeaderImpressionManager?.onResume()
        if (shouldHideInlineHeaderWhenScroll) {
            slideInlineHeadersDown(false)
            feedNavigationViewModel.onResume()
        }
    }

    /**
     * Fades out the header shadow straight away, before the new segment's content arrives.
     */
    override fun onSegmentControlClicked(segmentId: String) {
        viewModel.onSegmentControlClicked(segmentId)
        inlineHeaderShadowScrollListener?.fadeOut()
    }

    override fun onShareClicked(offerShareItem: SectionContentItem.ContentFeedItemOfferShare) {
        almeTorViewModel.onShareClickedFromFeed(offerShareItem)
    }

    /**
     * favoritesViewModel.onStart also runs in onCreate, so it is called again each time the
     * fragment becomes visible.
     */
    override fun onStart() {
        super.onStart()
        feedAdapter?.onStart()
        favoritesViewModel.onStart(feedAction)
    }

    /**
     * Copies the adapter's scrollingPositionMap into the view model so the FeedAdapter built in
     * the next setupViews can be created with the same map.
     */
    override fun onStop() {
        super.onStop()
        viewModel.onStop()
        feedAdapter?.onStop()
        feedAdapter?.scrollingPositionMap?.let {
            viewModel.scrollingPositionMap = it
        }
    }

    override fun onSwitchMapState(sectionId: String, mapItemId: String, expandedState: Boolean) {
        viewModel.onSwitchMapState(sectionId, mapItemId, expandedState)
    }

    /**
     * topPadding must be set before anything computes list padding. Observers are registered
     * before setupViews creates the adapters, which works because LiveData delivers only once the
     * view lifecycle is started, after this method returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topPadding = staticPaddingTop
        setupObservers()
        setupViews()
        setupEventListeners()
    }

    /**
     * Forwarded only to the feed list's impression manager; inline header impressions are tracked
     * by their own manager.
     */
    override fun onVisibleContentChanged(impressions: List<ImpressionMetadata>) {
        feedImpressionManager?.onVisibleContentChanged(impressions)
    }

    /**
     * Dismisses the item through the view model; the list changes through the next feed emission.
     */
    override fun removeProgramEducationItemLocally(
        sectionId: String,
        itemId: String,
        dismissableType: ContentFeedItemDismissableType
    ) {
        viewModel.contentFeedItemDismissed(sectionId, itemId, dismissableType)
    }

    /**
     * Sent through the regular deep-link route, so the view model also sees the request as a
     * deep-link action.
     */
    override fun requestLocationPermission() {
        handleDeepLink(UrlAction(DeepLinkAction.LocationPermission, null))
    }

    /**
     * Does nothing unless the bonus has metadata and that metadata has an alert. Analytics are
     * sent for every bonus that passes. Award-reward bonuses also notify the view model, and every
     * bonus that passes opens the modal.
     */
    override fun showBonus(sectionId: String, item: SectionContentItem.ContentFeedItemBonus) {
        val metadata = item.bonus?.metadata ?: return
        metadata.alert ?: return
        feedAnalyticsService.trackBonusDetailsTapped(item)

        if (item.bonus is Bonus.ContentFeedItemBonusAwardReward) {
            viewModel.onRewardBonusClicked(sectionId, item)
        }

        DestinationNavigator.getInstance()?.navigate(
            Destination.BonusModal(sectionId, item)
        )
    }

    /**
     * Registered as the endless list's loader in setupViews.
     */
    private fun loadNextPage() {
        viewModel.loadNextPage()
    }

    /**
     * Resets the view model's paging, empties the adapter, resets the endless list's paging, and
     * stops the pull-to-refresh spinner. Through _binding it does nothing to views once the view
     * is gone.
     */
    private fun refresh() {
        viewModel.reset()
        feedAdapter?.clear()
        _binding?.run {
            endlessRecyclerView.reset()
            refresh.isRefreshing = false
        }
    }

    /**
     * Looks up the adapter position whose itemId equals the section id; indexOfFirst gives -1 when
     * nothing matches, which takeIf turns into null, so an unknown id does nothing. For items [a,
     * b, x] and id x the list scrolls to 2.
     */
    private fun scrollToSection(sectionId: String) {
        val listScrollPosition =
            feedAdapter?.getItems()?.indexOfFirst { it.itemId == sectionId }?.takeIf { it >= 0 }
        listScrollPosition?.let {
            // collapse the parent feed's app bar before scrolling to the section
            (parentFragment as? ContentFeedFragment)?.view
                ?.findViewById<AppBarLayout>(R.id.appBarLayout)
                ?.setExpanded(false, true)
            binding.endlessRecyclerView.smoothScrollTo(it)
        }
    }

    /**
     * The retry button always refreshes; the scroll listener is only added when isSDK() is false.
     */
    private fun setupEventListeners() = with(binding) {
        errorView.errorRetryButton.setOnClickListener { refresh() }
        if (shouldHideInlineHeaderWhenScroll) {
            // Turns raw scroll deltas into one scroll-up or scroll-down event for each stretch of
            // scrolling that goes past SCROLL_ANIMATION_Y_THRESHOLD in the direction that would
            // toggle the headers.
            endlessRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // distance scrolled in the direction that toggles the inline headers
                var scrollDist = 0

                // The threshold is checked before the new dy is added, so the event fires on the
                // callback after the sum first passes it. For example, with headers visible and a
                // threshold of 80, deltas of 30, 30 and 30 make 90; the fourth callback then fires
                // onScrollUp and resets the count to 0.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    when {
                        areInlineHeadersVisible && scrollDist > SCROLL_ANIMATION_Y_THRESHOLD -> {
                            feedNavigationViewModel.onScrollUp()
                            scrollDist = 0
                        }

                        !areInlineHeadersVisible && scrollDist < -SCROLL_ANIMATION_Y_THRESHOLD -> {
                            feedNavigationViewModel.onScrollDown()
                            scrollDist = 0
                        }
                    }

                    // Only movement toward toggling is counted: downward dy while headers are
                    // visible, upward dy while they are hidden. Movement the other way is ignored,
                    // not subtracted.
                    if (areInlineHeadersVisible && dy > 0 || !areInlineHeadersVisible && dy < 0) {
                        scrollDist += dy
                    }
                }

                // Any settle to idle tells the navigation view model that scrolling stopped,
                // whether or not a threshold was reached.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        feedNavigationViewModel.onScrollStop()
                    }
                }
            })
        }
    }

    /**
     * Each feed view-model stream is bound to the view lifecycle, so the observers stop with the
     * view and do not pile up across view recreations.
     */
    private fun setupObservers() = with(viewModel) {
        inlineLoadingLiveData.observe(viewLifecycleOwner, loadingObserver)
        errorLiveData.observe(viewLifecycleOwner, errorObserver)
        feedErrorLiveData.observe(viewLifecycleOwner, feedErrorObserver)
        resetScrollPositionLiveData.observe(viewLifecycleOwner, resetScrollPositionObserver)
        feedLiveData.observe(viewLifecycleOwner, feedObserver)
        inlineHeaderLiveData.observe(viewLifecycleOwner, inlineHeaderObserver)
        emptyFeedStatusLiveData.observe(viewLifecycleOwner, emptyFeedStatusObserver)
        actionCardLiveData.observe(viewLifecycleOwner, actionCardViewModelObserver)
        showBoostModalLiveData.observe(viewLifecycleOwner, bonusEducationModalObserver)
    }.run {
        bonusViewModel.bonusLiveData.observe(viewLifecycleOwner, bonusObserver)
        feedNavigationViewModel.eventLiveData.observe(viewLifecycleOwner, feedEventObserver)
        // The feed scroll state drives the header slides: COLLAPSING slides them down and
        // EXPANDING slides them up, both animated; other states are ignored.
        if (shouldHideInlineHeaderWhenScroll) {
            feedNavigationViewModel.feedScrollState.observe(viewLifecycleOwner) {
                when (it) {
                    FeedScrollState.COLLAPSING -> slideInlineHeadersDown(true)
                    FeedScrollState.EXPANDING -> slideInlineHeadersUp(true)
                    else -> {}
                }
            }
        }
    }

    /**
     * Re-evaluated from isSDK() on every read rather than cached.
     */
    private val shouldHideInlineHeaderWhenScroll: Boolean
        get() = !isSDK()

    /**
     * Either loading state hides the list and shows the bouncing dots, and only LoadingDotsMessage
     * also shows the message. NotLoading hides both indicators and shows the list unless the state
     * reports it as empty. Each branch also tells the root view whether content is loading or
     * loaded.
     */
    private val loadingObserver = Observer<LoadingMode> { state ->
        binding.apply {
            when (state) {
                is LoadingMode.LoadingDots -> {
                    root.notifyContentLoading()
                    endlessRecyclerView.gone()
                    loadingMessage.gone()
                    bouncingDots.visible()
                }

                is LoadingMode.LoadingDotsMessage -> {
                    root.notifyContentLoading()
                    endlessRecyclerView.gone()
                    loadingMessage.visible()
                    bouncingDots.visible()
                }

                is LoadingMode.NotLoading -> {
                    root.notifyContentLoaded()
                    if (state.empty) {
                        endlessRecyclerView.gone()
                    } else {
                        endlessRecyclerView.visible()
                    }
                    loadingMessage.gone()
                    bouncingDots.gone()
                }

                else -> {}
            }
        }
    }

    /**
     * A non-null error shows the error view with a mapped message and hides the list. The title
     * appears only when a simple message exists for that error. An exception without an error
     * restores the list and hides the error view.
     */
    private val feedErrorObserver = Observer<FeedLoadException> { e ->
        binding.run {
            e.error?.let { error ->
                errorView.visible()
                errorView.errorMessage.text =
                    ErrorMessageMapper.getErrorMessage(errorView.errorMessage.context, error)
                ErrorMessageMapper.getSimpleErrorMessage(error)?.let {
                    errorView.errorTitle.text = it
                    errorView.errorTitle.visibility = View.VISIBLE
                } ?: run {
                    errorView.errorTitle.visibility = View.GONE
                }
                endlessRecyclerView.gone()
            } ?: run {
                errorView.gone()
                endlessRecyclerView.visible()
            }
        }
    }

    /**
     * Only an explicit true jumps to the top; null and false leave the scroll position unchanged.
     */
    private val resetScrollPositionObserver = Observer<Boolean?> {
        binding.run {
            if (it == true) {
                endlessRecyclerView.scrollToPosition(TOP_OF_FEED)
            }
        }
    }

    /**
     * A non-null card fills and shows the card view; null hides it. Both action button callbacks
     * are no-ops here.
     */
    private val actionCardViewModelObserver = Observer<FloatingActionCard?> { actionCard ->
        binding.run {
            when {
                actionCard != null -> actionCard.run {
                    actionCardView.setTitleText(title)
                    actionCardView.setTitleIcon(titleIconBase64)
                    actionCardView.setBodyText(body)
                    actionCardView.setPrimaryActionButton(primaryActionButton) {
                        noOp()
                    }

                    actionCardView.setSecondaryActionButton(secondaryActionButton) {
                        noOp()
                    }
                    actionCardView.visible()

                    // Sizes the list's bottom padding from the card's measured height. For
                    // example, a 180px card with staticBottomPadding 56 gives 236 plus
                    // PADDING_BOTTOM_EXTRA. When isSDK() is false, the card is also lifted by
                    // staticBottomPadding through its bottom margin.
                    val loadFinishedCallback = {
                        updateFeedBottomPadding(actionCardView.measuredHeight + PADDING_BOTTOM_EXTRA)
                        if (!isSDK()) {
                            actionCardView.updateMargin(bottom = staticBottomPadding)
                        }
                    }

                    // measuredHeight only holds once layout has finished. If the card is already
                    // laid out with no layout pending, the callback runs now; otherwise it waits
                    // for the next layout pass.
                    if (ViewCompat.isLaidOut(actionCardView) && !actionCardView.isLayoutRequested) {
                        loadFinishedCallback()
                    } else {
                        actionCardView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                loadFinishedCallback()
                                // Removed after its first call, so later layout changes do not
                                // resize the padding again.
                                actionCardView.removeOnLayoutChangeListener(this)
                            }
                        })
                    }
                }

                else -> actionCardView.gone()
            }
        }
    }

    /**
     * Only an explicit true opens the account destination; null and false do nothing.
     */
    private val bonusEducationModalObserver = Observer<Boolean?> { shouldShow ->
        if (shouldShow == true) DestinationNavigator.getInstance()?.navigate(Destination.Account2)
    }

    /**
     * A null state hides the whole empty view. Otherwise the title, description and action button
     * are each shown only when present; the button routes its own action through handleDeepLink.
     */
    private val emptyFeedStatusObserver = Observer<EmptyState?> { emptyState ->
        binding.noOffers.run {
            if (emptyState != null) {
                visible()
                emptyState.title?.also {
                    emptyTitle.visibility = View.VISIBLE
                    emptyTitle.text = it
                } ?: run {
                    emptyTitle.visibility = View.GONE
                }
                emptyState.description?.also {
                    emptySubtitle.visibility = View.VISIBLE
                    emptySubtitle.text = it
                } ?: run {
                    emptySubtitle.visibility = View.GONE
                }
                emptyState.actionButton?.also { action ->
                    emptyRetryButton.visibility = View.VISIBLE
                    emptyRetryButton.setActionButtonText(action)
                    emptyRetryButton.setOnClickListener {
                        handleDeepLink(action.action)
                    }
                } ?: run {
                    emptyRetryButton.visibility = View.GONE
                }
            } else {
                gone()
            }
        }
    }

    /**
     * Each delivery records FeedViewModelPopulated and replaces the adapter's items-set callback,
     * so FeedRendered is registered when the adapter next reports its items set.
     */
    private val feedObserver = Observer<List<FeedItemWrapper>?> { wrappersList ->
        performanceInspector.register(PerformanceEvent.FeedViewModelPopulated)
        feedAdapter?.onItemsSetCallback = {
            performanceInspector.register(PerformanceEvent.FeedRendered)
        }

        binding.run {
            // A null or empty list clears the adapter through the setItems(listOf()) branch.
            wrappersList
                ?.takeIf { it.isNotEmpty() }
                ?.run {
                    val nextSize = this.size
                    val currentSize = feedAdapter?.getItems()?.size ?: 0

                    // When the new list is shorter, for example 20 items replacing 40, the endless
                    // list's paging state is reset before the items are set; a longer or equal
                    // list keeps it.
                    if (nextSize < currentSize) {
                        endlessRecyclerView.reset()
                    }
                    feedAdapter?.setItems(this)
                }
                ?: feedAdapter?.setItems(listOf())
        }

        // Screen tracking and the accessibility announcement run on every feed delivery, including
        // empty ones.
        viewModel.trackScreen()
        viewModel.screenNameForAccessibility()?.let {
            binding.root.announceForAccessibility(it)
        }
    }

    /**
     * Updates the inline header strip: the items, visibility, background colour, shadow divider
     * and the list's top padding below the strip.
     */
    private val inlineHeaderObserver =
        Observer<FeedViewModel.InlineHeaderData> { inlineHeaderData ->
            binding.run {
                inlineHeaderShadowScrollListener?.hasScrollEffect = inlineHeaderData.hasScrollEffect

                inlineHeaderAdapter?.setItems(inlineHeaderData.items)
                inlineHeaderRecyclerView.visibility =
                    if (inlineHeaderData.items.isEmpty()) View.GONE else View.VISIBLE

                // When the strip is already laid out, the list's top padding changes now. The
                // layout manager state is saved and restored around the change so the visible
                // position does not jump. Otherwise the change waits for the strip's next layout,
                // so its height is known.
                inlineHeaderRecyclerView.run {
                    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                        val layoutManager = endlessRecyclerView.layoutManager
                        val listState = layoutManager?.onSaveInstanceState()
                        adjustRecyclerViewTopPaddingForInlineHeader(
                            this@run,
                            endlessRecyclerView
                        )
                        layoutManager?.onRestoreInstanceState(listState)

                        // The error, empty and loading area is pushed down by the strip's height
                        // so it starts below the headers.
                        errorEmptyLoadingLayout.updateMargin(top = height)
                    } else {
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                view: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // Removed before doing any work, so the listener runs only once
                                // for this delivery.
                                view.removeOnLayoutChangeListener(this)
                                adjustRecyclerViewTopPaddingForInlineHeader(
                                    inlineHeaderRecyclerView,
                                    endlessRecyclerView
                                )

                                errorEmptyLoadingLayout.updateMargin(top = view.height)
                            }
                        })
                    }
                }

                inlineHeaderRecyclerView.setBackgroundColor(
                    inlineHeaderData.backgroundColor.color(inlineHeaderRecyclerView.context)
                )

                // A positive shadowHeight shows the divider at that height with the given
                // background; zero or less hides it.
                divider.apply {
                    if (inlineHeaderData.shadowHeight > 0) {
                        visible()
                        layoutParams.height = inlineHeaderData.shadowHeight

                        setBackgroundResource(inlineHeaderData.shadowBackgroundRes)
                    } else {
                        gone()
                    }
                }
            }
        }

    /**
     * Builds both lists and their adapters, trackers and listeners. feedAdapter and
     * inlineHeaderAdapter must exist before the first observer delivery.
     */
    private fun setupViews() = with(binding) {
        if (pullToRefresh) {
            refresh.isEnabled = true
            refresh.setOnRefreshListener { refresh() }
            refresh.setColorSchemeColors(
                PoweredByDoshTheme.getPoweredByDoshTheme(root.context).palette.primary.nativeColor
            )
            // Pull-to-refresh only starts when the list cannot scroll further up, meaning it is at
            // the top.
            refresh.setOnChildScrollUpCallback { _, _ ->
                endlessRecyclerView.canScrollVertically(-1)
            }
        } else {
            refresh.isEnabled = false
        }
        endlessRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // The fragment is the adapter's listener, and the scroll positions saved in onStop
            // come back through the view model.
            feedAdapter = FeedAdapter(
                context,
                this@FeedFragment,
                viewModel.scrollingPositionMap
            ).also(::setAdapter)
            // The endless list calls loadNextPage when it needs more items.
            setLoader(::loadNextPage)

            // Only the feed whose id equals this literal gets FeedItemAnimator; all other feeds
            // run without item animations.
            itemAnimator = if (feedAction.feedId == "ca_favorites_v1") {
                FeedItemAnimator()
            } else {
                null
            }

            // These caps apply to the view types equal to each wrapper class's hashCode.
            recycledViewPool.setMaxRecycledViews(
                FeedItemWrapper.BankOffer::class.java.hashCode(),
                25
            )
            recycledViewPool.setMaxRecycledViews(
                FeedItemWrapper.ActivationCardRow::class.java.hashCode(),
                12
            )
            recycledViewPool.setMaxRecycledViews(
                FeedItemWrapper.HeroOffer::class.java.hashCode(),
                12
            )

            // Reports the list's view bounds to the view model through the callback; no reference
            // to the helper is kept here.
            FeedMeasurementHelper(this) { viewBounds ->
                viewModel.updateFeedViewBounds(viewBounds)
            }
            // The feed tracker reads visible items through FeedImpressionExtractor; feedAdapter
            // was assigned just above, so the !! holds.
            val impressionViewTracker = ImpressionViewTrackerFactory.getImpressionViewTracker(
                this,
                FeedImpressionExtractor(this, feedAdapter!!)
            )
            feedImpressionManager =
                impressionTrackerManagerFactory.getImpressionTrackerManager(
                    impressionViewTracker
                )
            // Sets only the bottom padding to staticBottomPadding; later action-card updates add
            // to it.
            setPadding(paddingLeft, paddingTop, paddingRight, staticBottomPadding)
        }

        inlineHeaderRecyclerView.run {
            itemAnimator = FeedItemAnimator()
            layoutManager = LinearLayoutManager(context)

            // After each item set the list's top padding is recalculated from the strip's current
            // height.
            inlineHeaderAdapter =
                InlineHeaderFeedAdapter(context, this@FeedFragment).apply {
                    onItemsSetCallback = {
                        adjustRecyclerViewTopPaddingForInlineHeader(
                            inlineHeaderRecyclerView,
                            endlessRecyclerView
                        )
                    }
                }.also(::setAdapter)

            // Draws on the divider using scrolls of the main list, not the header strip;
            // onViewDestroyed releases it.
            inlineHeaderShadowScrollListener = InlineHeaderShadowScrollListener(divider, endlessRecyclerView)
            val inlineHeaderImpressionViewTracker =
                ImpressionViewTrackerFactory.getImpressionViewTracker(
                    this,
                    InlineHeaderImpressionExtractor(this, inlineHeaderAdapter!!)
                )
            inlineHeaderImpressionManager =
                impressionTrackerManagerFactory.getImpressionTrackerManager(
                    inlineHeaderImpressionViewTracker
                )
        }

        // Uses the primary theme colour for both the bouncing dots and the loading message, sizing
        // the dots from the bouncing_dots_size dimension.
        errorView.errorRetryButton.makeItFocusable(false)
        root.context.resources.getDimensionPixelSize(R.dimen.bouncing_dots_size).let {
            val color = PoweredByDoshTheme.getPoweredByDoshTheme(root.context).palette.primary.nativeColor
            bouncingDots.setup(it, color, true)
            loadingMessage.setTextColor(color)
            loadingMessage.setTypeface(PoweredByDoshFontStyle.Medium)
        }
    }

    /**
     * The message is empty if the fragment has no context. The alert uses an octagon image and a
     * single OK confirm button.
     */
    private fun showErrorOnModal(error: Throwable) {
        val message = context?.let { ErrorMessageMapper.getErrorMessage(it, error) }.orEmpty()
        val confirmButtonText = getString(R.string.dosh_ok)
        val data = ErrorAlertData(
            true,
            null,
            message,
            null,
            null,
            confirmButtonText,
            null,
            imageDelegate = AlertOctagonDrawableDelegate()
        )
        DestinationNavigator.getInstance()?.navigate(Destination.ErrorModal(data))
    }

    /**
     * Null values are skipped. Each non-null error opens one modal and then calls onErrorHandled
     * on the view model.
     */
    private val errorObserver = Observer<Throwable?> { error ->
        if (error != null) {
            showErrorOnModal(error)
            viewModel.onErrorHandled()
        }
    }

    /**
     * Showing search fades the feed content out and tells the adapter; closing search reverses
     * both.
     */
    private val feedEventObserver = Observer<FeedNavigationEvent?> { event ->
        when (event) {
            FeedNavigationEvent.SEARCH_DISPLAYED -> {
                feedAdapter?.animateSearchFlow(true)
                animateFeedContent(exit = true)
            }

            FeedNavigationEvent.SEARCH_CLOSED -> {
                feedAdapter?.animateSearchFlow(false)
                animateFeedContent(exit = false)
            }

            else -> noOp()
        }
    }

    /**
     * Bonuses passed through BonusViewModel: award-start bonuses notify the feed view model, every
     * bonus is tracked, and the alert button's action is routed if the whole chain is present.
     */
    private val bonusObserver = Observer<Pair<String, SectionContentItem.ContentFeedItemBonus>> { it ->
        val (sectionId, contentFeedItemBonus) = it
        if (contentFeedItemBonus.bonus is Bonus.ContentFeedItemBonusAwardStart) {
            viewModel.onStartBonusClicked(sectionId, contentFeedItemBonus)
        }
        feedAnalyticsService.trackBonusDetailsButtonTapped(contentFeedItemBonus)

        handleDeepLink(contentFeedItemBonus.bonus?.metadata?.alert?.actionButton?.action)
    }

    /**
     * Hides the headers: cancels any running slide and marks them hidden, then moves the list
     * padding, footer and action card either over an animation or at once.
     */
    private fun slideInlineHeadersUp(animate: Boolean) {
        cancelCurrentSlideAnimator()
        areInlineHeadersVisible = false

        if (animate) {
            // For footer height 120 and topPadding 24, the offset runs from 0 to 120, so the
            // padding goes from 144 to 24 while the footer moves from 0 to -120.
            val slideFooter = ValueAnimator.ofInt(0, binding.footer.height).apply {
                addUpdateListener {
                    val heightOffset = it.animatedValue as Int
                    val paddingTopWithInlineHeaders =
                        binding.footer.height + topPadding - heightOffset
                    binding.endlessRecyclerView.run {
                        setPadding(
                            paddingLeft,
                            paddingTopWithInlineHeaders,
                            paddingRight,
                            paddingBottom
                        )
                    }
                    binding.footer.translationY = -heightOffset.toFloat()
                }
                duration = INLINE_HEADER_SLIDE_ANIMATION_DURATION
            }
            // The card slides down by twice its height over CARD_SLIDE_ANIMATION_DURATION, longer
            // than the padding animation; the set sets no duration of its own, so each child keeps
            // its own.
            val slideFooterWithCard = ObjectAnimator.ofFloat(
                binding.actionCardView, View.TRANSLATION_Y,
                0f, binding.actionCardView.height * 2f
            ).setDuration(CARD_SLIDE_ANIMATION_DURATION)

            // Stored so the next slide can cancel it, and registered with pendingTaskManager so
            // onDestroyView can cancel it too.
            currentSlideAnimator = AnimatorSet().apply {
                playTogether(slideFooter, slideFooterWithCard)
                interpolator = AccelerateInterpolator()
                pendingTaskManager.addPendingAnimator(this)
            }.apply { start() }
        } else {
            // Without animation the final positions are applied at once: padding topPadding,
            // footer fully shifted up, card shifted down by twice its height.
            binding.endlessRecyclerView.run {
                setPadding(
                    paddingLeft,
                    topPadding + 0,
                    paddingRight,
                    paddingBottom
                )
            }
            binding.footer.translationY = -binding.footer.height.toFloat()
            binding.actionCardView.translationY = binding.actionCardView.height * 2f
        }
    }

    /**
     * Always adds staticBottomPadding; for example, 200 becomes 256 when staticBottomPadding is
     * 56.
     */
    fun updateFeedBottomPadding(padding: Int) {
        binding.endlessRecyclerView.updatePadding(bottom = padding + staticBottomPadding)
    }

    /**
     * Shows the headers: cancels any running slide, marks them visible and returns padding, footer
     * and card to their resting positions.
     */
    private fun slideInlineHeadersDown(animate: Boolean) {
        cancelCurrentSlideAnimator()
        areInlineHeadersVisible = true

        if (animate) {
            val slideFooter = ValueAnimator.ofInt(0, binding.footer.height).apply {
                addUpdateListener {
                    val t = it.animatedValue as Int
                    // Padding follows the animated fraction times the inline strip height. With
                    // topPadding 24, a 120px strip and fraction 0.5, the padding is 84.
                    val topPaddingWithInlineFooter =
                        topPadding + binding.inlineHeaderRecyclerView.height * it.animatedFraction
                    binding.endlessRecyclerView.run {
                        setPadding(
                            paddingLeft,
                            topPaddingWithInlineFooter.toInt(),
                            paddingRight,
                            paddingBottom
                        )
                    }
                    // The footer moves from minus its height back to 0 as the animated value
                    // climbs to the footer height.
                    binding.footer.translationY = -binding.footer.height + t.toFloat()
                }
                duration = INLINE_HEADER_SLIDE_ANIMATION_DURATION
                interpolator = AccelerateInterpolator()
            }
            // The card moves from twice its height back to its resting place over
            // CARD_SLIDE_ANIMATION_DURATION.
            val slideFooterWithCard = ObjectAnimator.ofFloat(
                binding.actionCardView, View.TRANSLATION_Y,
                binding.actionCardView.height * 2f, 0f
            ).setDuration(CARD_SLIDE_ANIMATION_DURATION)

            currentSlideAnimator = AnimatorSet().apply {
                playTogether(slideFooter, slideFooterWithCard)
                interpolator = AccelerateInterpolator()
                pendingTaskManager.addPendingAnimator(this)
            }.apply { start() }
        } else {
            // Without animation the padding goes straight to topPadding plus the current strip
            // height, and both translations return to 0.
            val paddingTopWithInlineHeaders = topPadding + binding.inlineHeaderRecyclerView.height

            binding.endlessRecyclerView.run {
                setPadding(
                    paddingLeft,
                    paddingTopWithInlineHeaders,
                    paddingRight,
                    paddingBottom
                )
            }
            binding.footer.translationY = 0f
            binding.actionCardView.translationY = 0f
        }
    }

    /**
     * Bundle keys, animation durations and thresholds shared by the fragment and buildArguments.
     */
    companion object {
        private const val ARG_PADDING_TOP = "padding-top"
        private const val BOTTOM_PADDING = "bottom-padding"
        private const val CARD_SLIDE_ANIMATION_DURATION = 300L
        private const val INLINE_HEADER_SLIDE_ANIMATION_DURATION = 200L
        private const val OFFER_FEED_ACTION = "offer-feed-action"
        private const val PARENT_FEED_ACTION = "parent-feed-action"
        private const val PULL_TO_REFRESH = "pull-to-refresh"
        private const val SHOW_ACTION_CARD = "show-action-card"
        private const val TOP_OF_FEED = 0
        /**
         * Public so other classes can use the same extra bottom space added below the action card.
         */
        val PADDING_BOTTOM_EXTRA = getDp(30)
        private val SCROLL_ANIMATION_Y_THRESHOLD = getDp(40)

        /**
         * Writes every key, so a fragment built from these arguments never falls back to the
         * Bundle's default values; only the parent action may be null.
         */
        fun buildArguments(
            parentFeedNavigationAction: DeepLinkAction.FeedNavigation.ContentFeed?,
            feedNavigationAction: DeepLinkAction.FeedNavigation.ContentFeed,
            paddingTop: Int = 0,
            bottomPadding: Int = 0,
            allowPullToRefresh: Boolean = true,
            showActionCard: Boolean = true
        ): Bundle = Bundle().apply {
            putParcelable(PARENT_FEED_ACTION, parentFeedNavigationAction)
            putParcelable(OFFER_FEED_ACTION, feedNavigationAction)
            putInt(ARG_PADDING_TOP, paddingTop)
            putInt(BOTTOM_PADDING, bottomPadding)
            putBoolean(PULL_TO_REFRESH, allowPullToRefresh)
            putBoolean(SHOW_ACTION_CARD, showActionCard)
        }
    }
}
