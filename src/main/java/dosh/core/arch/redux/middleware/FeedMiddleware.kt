/*
 * Redux middleware that runs the side effects of content feed actions: network fetches for feed
 * screens, pages of sections and pages of section content, analytics tracking, delayed actions for
 * expiring or time-boxed offers, and countdown notifiers. Most actions are handled after
 * next(action), so the reducers have already applied them and the state read afterwards includes
 * that change. Feed requests are kept as Subscriptions keyed by FeedNavigation so a refresh can
 * cancel them. Notifiers and delayed actions are grouped by the feed id. Results come back as
 * dispatched actions such as LoadMoreSectionsSuccess, which re-enter this middleware to start
 * countdowns and schedules for the new sections.
 */
package dosh.core.arch.redux.middleware

import analytics.FeedAnalyticsTracker
import analytics.OffersAnalyticsTracker
import app.gateway.AppApi
import app.gateway.Subscription
import dosh.core.SectionContentItem
import dosh.core.arch.redux.translator.FeatureTranslator
import dosh.core.arch.redux.translator.FeedTranslator
import dosh.core.arch.redux.translator.RootStateTranslator
import dosh.core.arch.ui.utils.CountDownNotifierManager
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.CashBackAmplifiedDetails
import dosh.core.model.Section
import dosh.core.model.brand.OfferSelectionSource
import dosh.core.model.feed.ContentFeed
import dosh.core.model.feed.ContentFeedSectionLayoutDirection
import dosh.core.model.feed.Layout
import dosh.core.performance.PerformanceEvent
import dosh.core.performance.PerformanceInspector
import dosh.core.redux.action.CardsAction
import dosh.core.redux.action.DelayAction
import dosh.core.redux.action.FeatureExperimentAction
import dosh.core.redux.action.FeedAction
import dosh.core.redux.action.LinkCardSuccess
import dosh.core.redux.action.OfferInterstitialActions
import dosh.core.redux.action.WelcomeOfferAction
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.FeedEntry
import dosh.core.utils.noOp
import redux.Action

/**
 * Implements the curried middleware shape (dispatch, getState) -> next -> action. The class is
 * open so a subclass can handle further actions through handleOtherAction.
 */
open class FeedMiddleware(
    private val networkAPI: AppApi,
    private val feedAnalyticsService: FeedAnalyticsTracker,
    private val countDownNotifierManager: CountDownNotifierManager,
    private val offersAnalyticsService: OffersAnalyticsTracker,
    private val feedTranslator: FeedTranslator,
    private val rootStateTranslator: RootStateTranslator,
    private val featureTranslator: FeatureTranslator,
    private val performanceInspector: PerformanceInspector
) : ((Action) -> Unit, () -> BaseAppState?) -> ((Action) -> Unit) -> (Action) -> Unit {

    /**
     * In-flight tracked requests per feed navigation. Only calls made through addCancelableRequest
     * land here: the feed screen, the next page of sections and section content. Bonus, offer,
     * welcome offer and single section calls are not tracked. cancelFeedRequests drops a whole
     * entry, while cancelAllFeedRequests only empties the lists and keeps the keys.
     */
    private val cancelableRequests = hashMapOf<DeepLinkAction.FeedNavigation, MutableList<Subscription>>()


    override fun invoke(
        dispatch: (Action) -> Unit,
        state: () -> BaseAppState?
    ): ((Action) -> Unit) -> (Action) -> Unit {
        return { next ->
            label@ { action ->
                if (action is FeedAction.RedeemBonus) {
                    // RedeemBonus is handled before next(action), so redeemBonus reads the feed as
                    // it stood before the reducers saw this action.
                    state()?.let { redeemBonus(action, it, dispatch) }
                }
                // pass the action on to the next middleware
                next(action)
                // When the state is null after the reducers run, nothing below executes, including
                // the analytics calls.
                val appState = state() ?: return@label
                when (action) {
                    is FeedAction.LoadMore -> {
                        // check if the type action to decided if we want to load more sections or content
                        loadMore(action, appState, dispatch)
                    }

                    is FeedAction.Refresh, is FeedAction.Start -> {
                        // The cast holds because both matched types are FeedAction subtypes, which
                        // carry feedNavigationAction.
                        refresh(action as FeedAction, appState, dispatch)
                    }

                    is FeedAction.Search -> dispatch(FeedAction.Refresh(action.feedNavigationAction))
                    is FeedAction.ClearSearch -> dispatch(FeedAction.Refresh(action.feedNavigationAction))
                    is FeedAction.RefreshForSegment -> dispatch(FeedAction.Refresh(action.feedNavigationAction))
                    is FeedAction.ApplyFilters -> dispatch(FeedAction.Refresh(action.feedNavigationAction))
                    is FeedAction.RemoveFilter -> dispatch(FeedAction.Refresh(action.feedNavigationAction))

                    is FeedAction.LoadMoreContentSection -> {
                        // loadMore dispatches LoadMoreContentSection itself. It passes through the
                        // reducers first and then arrives here to start the request.
                        loadMoreContentForSection(action, appState, dispatch)
                    }

                    is FeedAction.TrackContentFeedItemTapped -> {
                        // Analytics-only branches make no network call and dispatch nothing.
                        feedAnalyticsService.trackFeedItemTapped(action.analytics)
                    }

                    is FeedAction.TrackContentFeedSectionHeaderActionTapped -> {
                        feedAnalyticsService.trackFeedSectionHeaderActionTapped(action.analytics)
                    }

                    is FeedAction.TrackLoadMoreVenuesTapped -> {
                        offersAnalyticsService.trackBrandDetailsLoadMoreTapped(
                            action.offerId,
                            action.offerName
                        )
                    }
                    is FeedAction.LoadMoreSectionsSuccess -> {
                        // Sections from a next-page response get their countdowns and scheduled
                        // removals or activations here.
                        initContentFeed(action.response, action.feedNavigationAction, dispatch)
                    }
                    is FeedAction.LoadContentFeedSuccess -> {
                        // When contentFeedScreen is null, initContentFeed receives null and does
                        // nothing.
                        initContentFeed(action.response.contentFeedScreen?.feed, action.feedNavigationAction, dispatch)
                    }
                    is FeedAction.ActivateBonus -> {
                        activateBonus(action, dispatch)
                    }
                    is FeedAction.ActivateOfferRevealed -> {
                        activateOfferRevealed(action, appState, dispatch)
                    }
                    is FeedAction.RefreshAll, is LinkCardSuccess, is CardsAction.DeLink.Success -> {
                        // Linking or delinking a card has the same effect as RefreshAll: every
                        // tracked request is cancelled and every feed entry is refreshed.
                        refreshAllFeeds(appState, dispatch)
                    }
                    is FeedAction.DeepLinkActionTrigger -> {
                        handleDeepLinkActionTrigger(action.deepLinkAction, dispatch)
                    }
                    is WelcomeOfferAction.ModalShown -> {
                        feedAnalyticsService.trackIntroductoryOfferSelectionScreen()
                    }
                    is WelcomeOfferAction.ActivateWelcomeOffer -> {
                        activateWelcomeOffer(action, appState, dispatch)
                    }

                    is FeedAction.LoadMoreSectionContentSuccess -> {
                        // Only the items of the page just fetched are scanned. Earlier items were
                        // scanned when their own page arrived.
                        onLoadMoreSectionContentSuccess(action, dispatch)
                    }
                    is FeedAction.ContentFeedItemDismissed -> {
                        onContentFeedItemDismissed(action.itemId, appState)
                    }
                    is FeedAction.RefreshSection -> {
                        // RefreshSection can come from outside or from refreshAllFeedSections
                        // below.
                        refreshSection(action, appState, dispatch)
                    }
                    is FeedAction.SelectCategory -> {
                        dispatch(FeedAction.Refresh(action.feedNavigationAction))
                    }
                    is FeedAction.RefreshAllFeedSections -> {
                        refreshAllFeedSections(appState, dispatch, action)
                    }
                    else -> handleOtherAction(action, appState, dispatch)
                }
            }
        }
    }

    // Subclasses may handle actions not covered above.
    open fun handleOtherAction(
        action: Action,
        safeState: BaseAppState,
        dispatch: (Action) -> Unit
    ) {
    }

    /**
     * The order is: stop this feed's tracked requests, drop its countdown notifiers, cancel its
     * scheduled delayed actions, then load as loadMore does. Notifiers and delayed actions are
     * cleared by the same feed id used when they were registered.
     */
    private fun refresh(action: FeedAction, appState: BaseAppState, dispatch: (Action) -> Unit) {
        cancelFeedRequests(action.feedNavigationAction)
        countDownNotifierManager.cleanNotifiersByLevel(getNotifiersLevel(action.feedNavigationAction))
        dispatch(DelayAction.CancelByGroupId(getSchedulerActionGroupId(action.feedNavigationAction)))
        loadMore(action, appState, dispatch)
    }

    private fun loadMore(action: FeedAction, appState: BaseAppState, dispatch: (Action) -> Unit) {
        // Nothing happens when the state has no entry for this feed navigation.
        val feedEntry = feedTranslator.getFeedEntryByAction(
            state = appState,
            action = action.feedNavigationAction
        )
            ?: return

        // Get list of sections, to use below to see if we want to load more content for section OR paginate more sections.
        val sections = feedEntry.pagedData.items
        // Only the first section decides between paginating content and paginating sections.
        val firstSection = sections.firstOrNull()

        // We only want to allow for pagination in content sections if vertical layouts are carried on through
        val verticalLayout =
            firstSection?.layout is Layout.ContentFeedSectionLayoutBasicDetails
                    && (firstSection.layout as Layout.ContentFeedSectionLayoutBasicDetails).direction == ContentFeedSectionLayoutDirection.VERTICAL ||
                    firstSection?.fallbackLayout?.direction == ContentFeedSectionLayoutDirection.VERTICAL

        // 1. Check if the first section allows for content pagination AND section has more content for pagination
        val paginationV2 = firstSection?.content?.pagination
        // For example, a vertical first section with pagination.hasNextPage true dispatches
        // LoadMoreContentSection. A horizontal one, an empty feed, or a section with no next page
        // falls through to loadFeed.
        if (verticalLayout && paginationV2 != null && paginationV2.hasNextPage) {
            // accounting for vertical layouts, we now load more content by passing to the LoadMoreContent action.
            dispatch(
                FeedAction.LoadMoreContentSection(
                    firstSection,
                    paginationV2,
                    action.feedNavigationAction
                )
            )
        } else {
            // Allowing for pagination of sections
            loadFeed(appState, feedEntry, dispatch)
        }
    }

    private fun loadMoreContentForSection(
        action: FeedAction.LoadMoreContentSection,
        state: BaseAppState,
        dispatch: (Action) -> Unit
    ) {
        // A missing feed entry ends the call before any request starts.
        val feedEntry =
            feedTranslator.getFeedEntryByAction(state, action.feedNavigationAction) ?: return
        // Registered under this feed, so a later refresh of the same navigation cancels it. Pages
        // are requested 30 items at a time using the token from the pagination passed in.
        addCancelableRequest(action.feedNavigationAction) {
            networkAPI.getContentSection(
                id = action.section.id,
                session = rootStateTranslator.getSessionId(state) ?: "",
                feedContext = feedEntry.getCurrentFeedContext(action.feedNavigationAction.feedLocation),
                pageToken = action.pagination.token,
                pageSize = 30,
                endPoint = feedTranslator.getEndPoint(state),
                onSuccess = {
                    dispatch(FeedAction.LoadMoreSectionContentSuccess(it, action.section, action.feedNavigationAction))
                },
                onError = {
                    dispatch(FeedAction.LoadMoreError(it, action.feedNavigationAction))
                }
            )
        }
    }

    /**
     * Content pages only trigger scheduling here. Countdown notifiers are set up only in
     * initCountDowns, for whole sections.
     */
    private fun onLoadMoreSectionContentSuccess(
        action: FeedAction.LoadMoreSectionContentSuccess,
        dispatch: (Action) -> Unit
    ) {
        // A null items list schedules nothing.
        action.content.items?.forEach { item ->
            checkScheduledActionsNeeded(action.section, item, action.feedNavigationAction, dispatch)
        }
    }

    private fun loadFeed(appState: BaseAppState, feedEntry: FeedEntry, dispatch: (Action) -> Unit) {
        // For example, a feed holding 3 sections and not silently refreshing asks for the next
        // page of sections. A feed with 0 sections, or one that is silently refreshing, reloads
        // the whole screen.
        if (feedEntry.pagedData.items.isNotEmpty() && !feedEntry.pagedData.performingSilentRefresh) {
            // The feed already has sections: fetch the next page of sections.
            loadMoreNextPageSections(appState, feedEntry, dispatch)
        } else {
            // Empty feed or silent refresh: load the whole content feed screen.
            loadContentFeed(appState, feedEntry, dispatch)
        }
    }

    private fun loadContentFeed(
        appState: BaseAppState,
        feedEntry: FeedEntry,
        dispatch: (Action) -> Unit
    ) {
        // The converted ContentFeed supplies the feed id, id type and location used in the
        // request.
        val contentFeed = feedEntry.action.convertToContentFeed(null)
        val pagination = feedEntry.pagedData.pagination
        // Stops when a pagination exists and reports no next page. A null pagination lets the
        // request go ahead.
        if (pagination != null && !pagination.hasNextPage) return

        // When boost is enabled, the experiment activation is dispatched before every feed
        // request, not only the first.
        if (featureTranslator.isBoostFeatureEnabled(appState)) {
            dispatch(
                FeatureExperimentAction.ActivateExperiment(
                    listOf(
                        "ca_boost_v1"
                    )
                )
            )
        }

        // Keyed by the entry's own action, which is the same key refresh uses to cancel.
        addCancelableRequest(feedEntry.action) {
            networkAPI.getFeedScreen(
                id = contentFeed.feedId,
                type = contentFeed.idType,
                endPoint = feedTranslator.getEndPoint(appState),
                session = rootStateTranslator.getSessionId(appState) ?: "",
                feedContext = feedEntry.getCurrentFeedContext(contentFeed.location),
                onSuccess = {
                    it.contentFeedScreen?.let { _ ->
                        dispatch(FeedAction.LoadContentFeedSuccess(it, feedEntry.action))
                        // Registered after the success dispatch returns, so the event follows the
                        // state update.
                        performanceInspector.register(PerformanceEvent.FeedAppStateUpdated)
                    } ?: dispatch(FeedAction.LoadMoreError(Throwable(), feedEntry.action))

                },
                onError = {
                    dispatch(FeedAction.LoadMoreError(it, feedEntry.action))
                    feedAnalyticsService.trackFeedScreenFailure(contentFeed.feedId)
                }
            )
        }
    }

    /**
     * reset defaults to false and is passed through unchanged in LoadMoreSectionsSuccess. Every
     * caller shown relies on the default.
     */
    private fun loadMoreNextPageSections(appState: BaseAppState, feedEntry: FeedEntry, dispatch: (Action) -> Unit, reset : Boolean = false) {
        val pagination = feedEntry.pagedData.pagination
        // Same end-of-pages guard as loadContentFeed. A null pagination sends a null pageToken,
        // which asks for the first page.
        if (pagination != null && !pagination.hasNextPage) return


        if (featureTranslator.isBoostFeatureEnabled(appState)) {
            dispatch(
                FeatureExperimentAction.ActivateExperiment(
                    listOf(
                        "ca_boost_v1"
                    )
                )
            )
        }

        addCancelableRequest(feedEntry.action) {
            networkAPI.getContentFeed(
                endPoint = feedTranslator.getEndPoint(appState),
                id = feedEntry.action.feedId,
                session = rootStateTranslator.getSessionId(appState) ?: "",
                feedContext = feedEntry.getCurrentFeedContext(feedEntry.action.feedLocation),
                pageToken = pagination?.token,
                pageSize = 30,
                onSuccess = {
                    if (it == null) {
                        // A null body on success is turned into a LoadMoreError.
                        dispatch(FeedAction.LoadMoreError(IllegalArgumentException("No Content Feed was return for next page"), feedEntry.action))
                    } else {
                        dispatch(FeedAction.LoadMoreSectionsSuccess(it, feedEntry.action, reset))
                    }
                },
                onError = {
                    dispatch(FeedAction.LoadMoreError(it, feedEntry.action))
                }
            )
        }
    }

    /**
     * Runs two independent checks per item. An item matches at most one of the two types.
     */
    private fun checkScheduledActionsNeeded(
        section: Section,
        sectionItem: SectionContentItem,
        feedNavigationAction: DeepLinkAction.FeedNavigation,
        dispatch: (Action) -> Unit
    ) {
        if (sectionItem is SectionContentItem.ContentFeedItemActivation) {
            // Remove the item from the feed once it expires, unless the section keeps expired items.
            val expiration = sectionItem.expiration
            // For example, an activation item with an expiration, in a section where
            // showsExpiredItems is false, gets RemoveOfferAction scheduled for that expiration.
            // With showsExpiredItems true, or no expiration, nothing is scheduled.
            if (expiration != null && !section.showsExpiredItems) {
                val action = FeedAction.RemoveOfferAction(section.id, sectionItem.id, feedNavigationAction)
                dispatch(DelayAction.Schedule(action, expiration, getSchedulerActionGroupId(feedNavigationAction)))
            }
        }


        if (sectionItem is SectionContentItem.ContentFeedItemHeroOffer) {
            sectionItem.offer?.cashBack?.let { cashBack ->
                (cashBack.cashBackFixedDetails?.modifier as? CashBackAmplifiedDetails.CashBackAmplifiedCountDown)?.end?.let {
                    val action = FeedAction.ActivateOfferAction(section.id, sectionItem.id, feedNavigationAction)
                    dispatch(DelayAction.Schedule(action, it, getSchedulerActionGroupId(feedNavigationAction)))
                }
                (cashBack.cashBackFixedDetails?.modifier as? CashBackAmplifiedDetails.CashBackAmplifiedTimeRange)?.let { timeRange ->
                    val action = FeedAction.ActivateOfferAction(section.id, sectionItem.id, feedNavigationAction)
                    // All delayed actions use the feed id as their group, so refresh cancels them
                    // with a single CancelByGroupId.
                    val schedulerActionGroupId = getSchedulerActionGroupId(feedNavigationAction)
                    // For a time range modifier, the same ActivateOfferAction is scheduled twice,
                    // once at the range start and once at its end.
                    dispatch(DelayAction.Schedule(action, timeRange.start, schedulerActionGroupId))
                    dispatch(DelayAction.Schedule(action, timeRange.end, schedulerActionGroupId))
                }
            }
        }
    }

    /**
     * Gets or creates the feed's list, calls the function at once (which starts the request) and
     * stores the returned Subscription. The caller's lambda therefore runs synchronously here.
     */
    private fun addCancelableRequest(
        action: DeepLinkAction.FeedNavigation,
        cancelableRequestFunction: () -> Subscription
    ) {
        (cancelableRequests[action] ?: mutableListOf()).apply {
            add(cancelableRequestFunction())
            cancelableRequests[action] = this

        }
    }

    /**
     * Cancels and empties every list, but leaves the keys in the map.
     */
    private fun cancelAllFeedRequests() {
        cancelableRequests.forEach { requestEntry ->
            requestEntry.value.forEach {
                it.cancel()
            }
            requestEntry.value.clear()
        }
    }

    /**
     * Removing the entry means the next addCancelableRequest for this feed starts a fresh list.
     */
    private fun cancelFeedRequests(action: DeepLinkAction.FeedNavigation) {
        cancelableRequests.remove(action)?.apply {
            forEach {
                it.cancel()
            }
            clear()
        }
    }

    private fun activateOfferRevealed(
        action: FeedAction.ActivateOfferRevealed,
        appState: BaseAppState,
        dispatch: (Action) -> Unit
    ) {
        // Integer division then truncation. For example, 90500 becomes 90.
        val completionTimeInSeconds = (action.timeLeftToRedeem / 1000).toInt()
        feedAnalyticsService.trackDailyOfferRevealed(timeLeftToRedeem = completionTimeInSeconds, analytics = action.analytic)
        // Success dispatches nothing. Only a failure produces ActivateOfferRevealedFailed for this
        // offer.
        networkAPI.deleteItem(
            action.offerId,
            endPoint = feedTranslator.getEndPoint(appState),
            onSuccess = { /* Do Nothing */ },
            onError = {
                dispatch(FeedAction.ActivateOfferRevealedFailed(action.offerId, it, action.feedNavigationAction))
            }
        )
    }

    private fun activateBonus(
        action: FeedAction.ActivateBonus,
        dispatch: (Action) -> Unit
    ) {
        // Success only records the opt-in in analytics. Failure dispatches ActivateBonusError
        // tagged with the section id.
        networkAPI.dismissContentItem(action.bonusId,
            {
                feedAnalyticsService.trackActEarnOptedIn(action.bonusId)
            }, {
                dispatch(
                    FeedAction.ActivateBonusError(
                        action.sectionId,
                        it,
                        action.feedNavigationAction
                    )
                )
            })
    }

    private fun activateWelcomeOffer(
        action: WelcomeOfferAction.ActivateWelcomeOffer,
        appState: BaseAppState,
        dispatch: (Action) -> Unit
    ) {
        // A missing session id is sent as an empty string.
        val sessionId = rootStateTranslator.getSessionId(appState) ?: ""
        // The analytics event and ActivateWelcomeOfferSuccess are both sent from the success
        // callback, so a failed call tracks nothing.
        networkAPI.getOfferSection(
            action.offer.id,
            sessionId,
            {
                feedAnalyticsService.trackIntroductoryOfferSelected(
                    offer = action.offer,
                    didReselect = action.didReselect
                )
                dispatch(WelcomeOfferAction.ActivateWelcomeOfferSuccess(it))
            },
            {
                dispatch(WelcomeOfferAction.ActivateWelcomeOfferError(it))
            }
        )
    }

    private fun onContentFeedItemDismissed(itemId: String, appState: BaseAppState) {
        // isAuthenticated returns a nullable value, so null counts as not authenticated and no
        // call is made.
        if (rootStateTranslator.isAuthenticated(appState) == true) {
            // Both outcomes are ignored, and no action is dispatched either way.
            networkAPI.favoriteItem(itemId, {
                noOp()
            }, {
                noOp()
            })
        }
    }

    /**
     * Finds the feed section whose id matches action.sectionId and remembers its index. The lookup
     * goes through the auth-aware state rather than getFeedEntryByAction.
     */
    private fun redeemBonus(action: FeedAction.RedeemBonus, appState: BaseAppState, dispatch: (Action) -> Unit) {
        var section: Section? = null
        var sectionIndex = -1
        val feedEntry = feedTranslator.getAuthAwareAppState(appState)?.getFeedEntryByAction(
            action.feedNavigationAction) ?: return

        // The loop does not stop at a match, so if ids repeat, the last match wins.
        feedEntry.pagedData.items.forEachIndexed { index, feedSection ->
            if (feedSection.id == action.sectionId) {
                sectionIndex = index
                section = feedSection
            }
        }

        // When no section matches, section stays null and no request is made. The -1 index is
        // therefore never sent.
        section?.also { safeSection ->
            // just try once
            networkAPI.dismissContentItem(action.bonusId,
                {  },
                {
                    // The error carries the index and section found above, taken from the state
                    // before this action reached the reducers.
                    dispatch(FeedAction.RedeemBonusError(
                        index = sectionIndex,
                        section = safeSection,
                        error = it,
                        feedNavigationAction = action.feedNavigationAction
                    ))
                })
        }
    }

    /**
     * Only SDK callbacks and offer interstitials are acted on. Every other deep link is ignored
     * here.
     */
    private fun handleDeepLinkActionTrigger(deepLinkAction: DeepLinkAction, dispatch: (Action) -> Unit) {
        when (deepLinkAction) {
            is DeepLinkAction.SDKCallback -> {
                feedAnalyticsService.trackSdkCallback(
                    name = deepLinkAction.name,
                    payload = deepLinkAction.context)
            }
            is DeepLinkAction.OfferInterstitials -> {
                dispatch(
                    OfferInterstitialActions.OfferSelected(
                        deepLinkAction,
                        OfferSelectionSource.BRAND_DETAILS)
                )
            }
            else -> {}
        }
    }

    /**
     * Public entry that stops every tracked request, then dispatches Refresh for each feed entry.
     * Each Refresh re-enters this middleware and goes through refresh().
     */
    fun refreshAllFeeds(state: BaseAppState, dispatch: (Action) -> Unit) {
        cancelAllFeedRequests()
        feedTranslator.getAuthAwareAppState(state)?.let {
            it.entries.forEach {
                dispatch(FeedAction.Refresh(it.value.action))
            }
        }
    }

    /**
     * For each feed entry, only the first section whose id matches gets a RefreshSection. When no
     * section matches and the entry is the main feed, the whole feed is refreshed instead.
     */
    private fun refreshAllFeedSections(state: BaseAppState, dispatch: (Action) -> Unit, action: FeedAction.RefreshAllFeedSections) {
        feedTranslator.getAuthAwareAppState(state)?.let {
            it.entries.forEach {
                var hasSection = false
                for (section in it.value.pagedData.items) {
                    if (hasSection) {
                        break
                    }

                    val sectionMatches = action.sectionIdMatching.matches(section.id)
                    if (sectionMatches) {
                        // For example, with sections a, b and c where b and c match, only b is
                        // refreshed.
                        dispatch(FeedAction.RefreshSection(section.id, it.key))
                        hasSection = true
                        break
                    }
                }

                // Feeds other than the main feed with no matching section are left alone.
                if (!hasSection && it.value.action == DeepLinkAction.FeedNavigation.MAIN_FEED) {
                    dispatch(FeedAction.Refresh(it.key))
                }
            }
        }
    }

    /**
     * A single fetch that is not tracked, so refresh does not cancel it. Errors and null results
     * change nothing.
     */
    private fun refreshSection(
        action: FeedAction.RefreshSection,
        state: BaseAppState,
        dispatch: (Action) -> Unit
    ) {
        val feedEntry =
            feedTranslator.getFeedEntryByAction(state, action.feedNavigationAction) ?: return

        networkAPI.getSection(
            sectionId = action.sectionId,
            sessionId = rootStateTranslator.getSessionId(state) ?: "",
            feedContext = feedEntry.getCurrentFeedContext(action.feedNavigationAction.feedLocation),
            endPoint = feedTranslator.getEndPoint(state),
            onSuccess = {
                it?.let {
                    // The fetched section is handed to the reducers as an UpdateSectionAction for
                    // the same feed.
                    dispatch(FeedAction.UpdateSectionAction(action.sectionId, it, action.feedNavigationAction))
                }
            },
            onError = {
                noOp()
            }
        )
    }

    /**
     * A null response or a null sections list starts nothing.
     */
    private fun initContentFeed(
        response: ContentFeed?,
        feedNavigationAction: DeepLinkAction.FeedNavigation,
        dispatch: (Action) -> Unit
    ) {
        response?.sections?.forEach { initCountDowns(it, feedNavigationAction, dispatch) }
    }

    private fun initCountDowns(
        section: Section,
        feedNavigationAction: DeepLinkAction.FeedNavigation,
        dispatch: (Action) -> Unit
    ) {
        // Locks on the manager so that building and registering notifiers for one section does not
        // interleave with another caller holding the same lock. The items are copied with toList
        // and the copy is iterated.
        synchronized(countDownNotifierManager) {
            section.content.items?.toList()?.forEach { item ->
                item.cashBackAmplifiedDetails?.let {
                    // Only items with cashBackAmplifiedDetails get notifiers. The returned
                    // callbacks dispatch through this middleware's dispatch.
                    val callbacks = countDownNotifierManager.initCashBackModifiers(
                        it,
                        section,
                        item.id,
                        feedNavigationAction,
                        { doshAction -> dispatch(doshAction) }
                    )
                    // Registered under the feed id level and the item id, which is the level
                    // refresh clears.
                    countDownNotifierManager.registerNotifiers(
                        getNotifiersLevel(feedNavigationAction),
                        item.id,
                        callbacks
                    )
                }

                // The scheduling check runs for every item, whether or not it had amplified
                // details.
                checkScheduledActionsNeeded(section, item, feedNavigationAction, dispatch)
            }
        }
    }

    companion object {
        /**
         * The notifier level is just the feed id. Two feed navigations with the same feedId
         * therefore share notifiers and are cleared together.
         */
        fun getNotifiersLevel(feedNavigationAction: DeepLinkAction.FeedNavigation): String {
            return feedNavigationAction.feedId
        }

        /**
         * Reuses the notifier level, so a feed's countdowns and delayed actions are both
         * identified by its feed id.
         */
        fun getSchedulerActionGroupId(feedNavigationAction: DeepLinkAction.FeedNavigation): String {
            return getNotifiersLevel(feedNavigationAction)
        }
    }
}
