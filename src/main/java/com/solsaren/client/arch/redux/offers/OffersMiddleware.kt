/*
 * Turns offer-related Redux actions into network calls and dispatches the results back into the
 * store. Each action is first passed down the chain, and only then does `dispatch` start its side
 * effects. Two paged feed loaders, nearby and online, are built from delegate, extractor and
 * merger functions. Each feed gets one long-lived stream subscription, which turns every emitted
 * `FeedData` into a response or error action. The free-text offer search and the debounced
 * location search keep their own cancellable subscriptions. Featured content and categories are
 * cached in fields between the delegate that fills them and the stream that reads them.
 */
package com.solsaren.client.arch.redux.offers

import com.solsaren.client.analytics.OffersAnalyticsService
import com.solsaren.client.arch.redux.accounts.CardsAction
import com.solsaren.client.arch.redux.cards.LinkCardSuccess
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.location.LocationAction
import com.solsaren.client.arch.redux.search.OffersSearchAction
import com.solsaren.client.controllers.FeedData
import com.solsaren.client.controllers.FeedLoader
import com.solsaren.client.controllers.SocialController
import com.solsaren.client.location.model.Location
import com.solsaren.client.model.AffiliateOffersPagedResponse
import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.model.CardLinkedOffersPagedResponse
import com.solsaren.client.model.CardLinkedOffersResponse
import com.solsaren.client.model.FeaturedContent
import com.solsaren.client.model.OfferCategoryRow
import com.solsaren.client.model.OnlineOfferDetails
import com.solsaren.client.model.OnlineOfferSummary
import com.solsaren.client.model.OnlineOffersResponse
import com.solsaren.client.model.Pagination
import com.solsaren.client.model.SearchLocation
import com.solsaren.client.network.LocationSearchAPI
import com.solsaren.client.network.NetworkAPI
import com.solsaren.client.network.mapbox.MapboxFeature
import com.solsaren.client.repositories.IGlobalPreferences
import com.solsaren.client.util.rx.AbstractSubscriber
import com.solsaren.client.utils.SearchLocationPOIMapper
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.TimeUnit
import redux.api.Action
import redux.api.Dispatcher
import redux.api.Store
import redux.api.enhancer.Middleware
import rx.Observable
import rx.Scheduler
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

/**
 * Responsible for calling into the Feed API and generating the proper Redux actions in reponse to it
 */
class OffersMiddleware @JvmOverloads constructor(private val networkAPI: NetworkAPI, private val locationSearchAPI: LocationSearchAPI, private val mainScheduler: Scheduler,
                                                 private val offersAnalyticsService: OffersAnalyticsService,
                                                 private val globalPreferences: IGlobalPreferences,
                                                 private val socialController: SocialController,
                                                 private val searchScheduler: Scheduler = Schedulers.computation()
) : Middleware<AppState> {

    /**
     * `NUMBER_OF_LINK_CARD_ALERT_DISMISSES` is a preference key holding a running count of alert
     * dismissals. Once that count reaches `MAX_NUMBER_OF_LINK_CARD_ALERT_DISMISSES` (3), the
     * unlinked-account alert is no longer computed from the network.
     */
    companion object {
        private val ONLINE_PAGE_SIZE = 30
        private val NUMBER_OF_LINK_CARD_ALERT_DISMISSES = "NUMBER_OF_LINK_CARD_ALERT_DISMISSES"
        private val MAX_NUMBER_OF_LINK_CARD_ALERT_DISMISSES = 3
        private val DISTANCE = 30
        private val LOCATION_SEARCH_DELAY = 300L
    }

    /**
     * Created once by `setUpNearbySubscriptionIfNecessary` and never cleared here, so later
     * refreshes reuse the same stream subscriber and the store it captured.
     */
    private var nearbySubscription: Subscription? = null
    /**
     * Filled by `nearbyDelegate` only when a response carries a non-empty list. It is nulled on a
     * new search or refresh so stale featured items are not attached to new results.
     */
    private var nearbyFeaturedOffers: List<FeaturedContent>? = null
    /**
     * Replaced by any non-null categories list from `nearbyDelegate` and nulled on search, refresh
     * and location change before the feed reloads.
     */
    private var offerCategories: List<OfferCategoryRow>? = null
    private var onlineSubscription: Subscription? = null
    private var onlineFeaturedOffers: List<FeaturedContent>? = null
    /**
     * Holds the in-flight free-text search so that a new search or a cancel can unsubscribe the
     * previous one.
     */
    private var searchSubscription: Subscription? = null
    /**
     * Holds the pending debounced location lookup, which is unsubscribed on every new input.
     */
    private var locationSearchSubscription: Subscription? = null


    /**
     * The feed is wired from three functions: the delegate fetches the page after a given response
     * (null means the first page), the extractor picks the offer list out of a page, and the
     * merger appends it to what is already loaded.
     */
    private val nearbyFeed: FeedLoader<CardLinkedOffersPagedResponse, List<CardLinkedOffer>> = FeedLoader(this::nearbyDelegate, this::nearbyExtractor, this::nearbyMerger)
    private val onlineFeed: FeedLoader<AffiliateOffersPagedResponse, List<OnlineOfferSummary>> = FeedLoader(this::onlineDelegate, this::onlineExtractor, this::onlineMerger)

    /**
     * The search terms are compared before `next.dispatch` because the reducer may overwrite the
     * stored term with the action's term, after which they would always match.
     */
    override fun dispatch(store: Store<AppState>?, next: Dispatcher?, action: Action?): Action? {
        // A non-empty nearby term that equals the stored term is treated as a repeat and skipped.
        // An empty term never counts as a repeat, so it always searches.
        val isSameNearbySearchTerm = (action is OffersActions.NearbySearch
                && action.searchTerm.isNotEmpty()
                && store?.state?.authedAppState?.offersAppState?.nearbySearchTerm == action.searchTerm)
        // Unlike the nearby check, this one has no emptiness test, so repeating an empty online
        // term is also skipped.
        val isSameOnlineSearchTerm = (action is OffersActions.OnlineSearch
                && store?.state?.authedAppState?.offersAppState?.onlineSearchTerm == action.searchTerm)

        // The action reaches the reducers first, so every branch below reads state that already
        // reflects this action.
        val returnedAction = next?.dispatch(action)

        when (action) {
            is OffersActions.NearbySearch -> {
                // An empty search term always triggers a new search
                if (!isSameNearbySearchTerm) {
                    nearbyFeaturedOffers = null
                    offerCategories = null
                    nearbyOfferSearch(action, store)
                }
            }
            is OffersActions.NearbySearchLoadMore -> {
                nearbyFeed.loadMore()
            }
            is OffersActions.NearbySearchRefresh -> {
                nearbyFeaturedOffers = null
                offerCategories = null
                // A refresh clears the cached featured content and categories so the next response
                // carries only what the reloaded first page returns.
                nearbyFeed.refresh(store)
                setUpNearbySubscriptionIfNecessary(store)
            }
            is LocationAction.LocationUpdated -> {
                // A location change keeps `nearbyFeaturedOffers` and clears only the categories
                // before reloading nearby offers for the new position.
                offerCategories = null
                nearbyFeed.refresh(store)
                setUpNearbySubscriptionIfNecessary(store)
            }
            is OffersActions.NearbyMapOffers -> {
                // A one-off request for the first page with an empty cursor, using the stored
                // nearby term and last known location. It is not kept in a field, so it is never
                // cancelled here.
                val offersAppState = store?.state?.authedAppState?.offersAppState
                val usersLastKnownLocation = store?.state?.locationAppState?.usersLastKnownLocation
                networkAPI.getNearbyOffers(
                        isFirstPage = true,
                        location = usersLastKnownLocation,
                        searchQuery = offersAppState?.nearbySearchTerm,
                        distanceLimit = ONLINE_PAGE_SIZE,
                        cursor = ""
                )
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { it.offersPageResponse }
                        .subscribe(object : AbstractSubscriber<CardLinkedOffersPagedResponse>() {
                            override fun onError(e: Throwable) {
                                // On failure the map response carries a null offer list and the
                                // error.
                                store?.dispatch(OffersActions.NearbyMapResponse(null, e))
                            }

                            override fun onNext(items: CardLinkedOffersPagedResponse) {
                                super.onNext(items)
                                store?.dispatch(OffersActions.NearbyMapResponse(items.offers, null))
                            }
                        })
            }

            is OffersActions.OnlineSearch ->
                if (!isSameOnlineSearchTerm) {
                    onlineFeaturedOffers = null
                    onlineOfferSearch(action, store)
                }
            is OffersActions.OnlineSearchLoadMore -> onlineFeed.loadMore()
            is OffersActions.OnlineSearchRefresh -> {
                onlineFeaturedOffers = null
                onlineFeed.refresh(store)
                setUpOnlineSubscriptionIfNecessary(store)
            }
            is OffersActions.DismissLinkCardAlertView -> dismissedLinkCardAlertView()
            is OffersActions.ShareClicked -> socialController.generateOfferShareText(action.offer)
                    .observeOn(mainScheduler)
                    .subscribe(
                            rx.functions.Action1<String> { shareText ->
                                try {
                                    // The `URL` constructor is used only to validate the text. It
                                    // throws `MalformedURLException` when the text is not a
                                    // well-formed URL, which routes to the malformed-share action
                                    // instead of `ShareResponse`.
                                    URL(shareText)
                                    store?.dispatch(OffersActions.ShareResponse(shareText))
                                } catch (e: MalformedURLException) {
                                    store?.dispatch(OffersActions.MalformedOfferShareUrlError(
                                            action.offer, shareText
                                    ))
                                }
                            },
                            rx.functions.Action1<Throwable> { e -> store?.dispatch(OffersActions.ShareError(e)) }
                    )
            is OffersActions.OnlineOfferDetailsRequest -> networkAPI.getOnlineOfferDetails(action.offerId)
                    .observeOn(mainScheduler)
                    .subscribe(
                            rx.functions.Action1<OnlineOfferDetails?> { onlineOffer -> store?.dispatch(OffersActions.OnlineOfferDetailsResponse(onlineOffer)) },
                            rx.functions.Action1<Throwable> { store?.dispatch(OffersActions.OnlineOfferDetailsError(it)) }
                    )
            is LinkCardSuccess -> {
                // These re-enter `dispatch` through the store, so each refresh branch above runs,
                // and then the free-text search is refreshed as well.
                store?.dispatch(OffersActions.NearbySearchRefresh)
                store?.dispatch(OffersActions.OnlineSearchRefresh)
                refreshSearchResults(store)
            }
            is CardsAction.DeLink.Success -> {
                store?.dispatch(OffersActions.NearbySearchRefresh)
                store?.dispatch(OffersActions.OnlineSearchRefresh)
            }
            is OffersSearchAction.Search -> search(action.location, action.term, store)
            is OffersSearchAction.Cancel -> cancelSearch()
            is OffersSearchAction.Refresh, OffersSearchAction.SearchMore -> {
                // `Refresh` is matched by type and `SearchMore` by equality. Both rerun `search`
                // with the term and location already held in search state, and `search` decides
                // from the stored pagination whether this is a first page or a following page.
                val term = store?.state?.authedAppState?.searchAppState?.searchTerm
                val location = store?.state?.authedAppState?.searchAppState?.searchLocation
                search(location, term, store)
            }
            is OffersLocationSearchAction.SearchAction -> searchLocations(action.text, store)
        }

        return returnedAction
    }

    /**
     * Reloads the online feed, records the search for analytics, and makes sure a stream
     * subscriber exists to receive the results.
     */
    private fun onlineOfferSearch(action: OffersActions.OnlineSearch, store: Store<AppState>?) {
        onlineFeed.refresh(store)
        offersAnalyticsService.didSearchOffers(action.searchTerm, "online")
        setUpOnlineSubscriptionIfNecessary(store)
    }

    /**
     * Subscribes once. A later call with a different store keeps delivering to the store captured
     * the first time.
     */
    private fun setUpOnlineSubscriptionIfNecessary(store: Store<AppState>?) {
        if (onlineSubscription == null) {
            onlineSubscription = onlineFeed.stream().subscribe(object : AbstractSubscriber<FeedData<List<OnlineOfferSummary>>>() {
                override fun onError(e: Throwable) {
                    store?.dispatch(OffersActions.OnlineSearchError(e))
                }

                override fun onNext(feedData: FeedData<List<OnlineOfferSummary>>) {
                    super.onNext(feedData)
                    val error = feedData.error
                    // When an error is present and the store is non-null, an error action is
                    // dispatched and any data is dropped. With a null store the code falls through
                    // to the data check.
                    if (error != null && store?.dispatch(OffersActions.OnlineSearchError(error)) != null) {
                        return
                    }
                    // Only emissions that carry data produce a response. It is paired with
                    // whatever featured content the delegate has cached by this point.
                    if (feedData.data != null) {
                        store?.dispatch(OffersActions.OnlineSearchResponse(feedData, onlineFeaturedOffers))
                    }
                }
            })
        }
    }

    /**
     * Builds the request for the page after `previousResponse`, where null means the first page.
     */
    private fun onlineDelegate(
            store: Store<AppState>?,
            previousResponse: AffiliateOffersPagedResponse?
    ): Single<AffiliateOffersPagedResponse> {

        // Once the server has reported no next page, this answers with an empty page without
        // calling the network, so an extra load-more only merges an empty list.
        if (previousResponse != null && !previousResponse.pagination.hasNextPage) {
            return Single.just(AffiliateOffersPagedResponse(emptyList(), Pagination("", false)))
        }

        // The first page is requested with an empty token. Later pages pass the token from the
        // previous response.
        val paginationToken = previousResponse?.pagination?.token ?: ""
        val isFirstPage = previousResponse == null

        // The offers request and the alert decision run together via zip. Only the first page
        // recomputes the alert; later pages reuse the value already in state.
        store?.state?.authedAppState?.offersAppState?.let { offersAppState ->
            return Single.zip(
                    networkAPI.getOnlineOffers(isFirstPage, offersAppState.onlineSearchTerm, ONLINE_PAGE_SIZE, paginationToken),
                    if (isFirstPage) calculateShouldShowUnlinkedPlaidAccountAlert(offersAppState.hasDismissedUnlinkedPlaidAccountAlert)
                    else Single.just(offersAppState.showUnlinkedPlaidAccountAlert),
                    { offersPageResponse: OnlineOffersResponse, shouldShowMissingPlaidAlert: Boolean -> Pair(offersPageResponse, shouldShowMissingPlaidAlert) }
            )
                    .observeOn(mainScheduler)
                    .map { pair ->
                        val shouldShowUnlinkedPlaidAccountAlert = pair.second
                        // Runs on `mainScheduler`, so the alert action and the cached featured
                        // content are updated on that scheduler before the page is handed back to
                        // the feed.
                        store.dispatch(OffersActions.UnLinkedPlaidAccountAlert(shouldShowUnlinkedPlaidAccountAlert))
                        // An empty featured list leaves the previously cached one in place.
                        pair.first.featuredContent?.let { if (it.isNotEmpty()) onlineFeaturedOffers = it }
                        return@map pair.first.onlineOffersPageResponse
                    }
        }
        // Reached only when there is no offers state; no page is produced in that case.
        return Observable.empty<AffiliateOffersPagedResponse>().toSingle()
    }

    /**
     * The extractor returns the page's offers as they are.
     */
    private fun onlineExtractor(previousResponse: AffiliateOffersPagedResponse): List<OnlineOfferSummary> {
        return previousResponse.offers
    }

    /**
     * With no earlier list the page is returned as is. Otherwise the page is appended, so 30
     * loaded items plus a 30-item page gives 60 in server order.
     */
    private fun onlineMerger(
            previous: List<OnlineOfferSummary>?,
            pageResponse: List<OnlineOfferSummary>
    ): List<OnlineOfferSummary> {
        return previous?.plus(pageResponse) ?: pageResponse
    }

    /**
     * Mirrors `onlineOfferSearch` for the nearby feed, tagging analytics with "nearby".
     */
    private fun nearbyOfferSearch(action: OffersActions.NearbySearch, store: Store<AppState>?) {
        nearbyFeed.refresh(store)
        offersAnalyticsService.didSearchOffers(action.searchTerm, "nearby")
        setUpNearbySubscriptionIfNecessary(store)
    }

    /**
     * Unlike the online stream, this one switches to `mainScheduler` before dispatching.
     */
    private fun setUpNearbySubscriptionIfNecessary(store: Store<AppState>?) {
        if (nearbySubscription == null) {
            nearbySubscription = nearbyFeed.stream()
                    .observeOn(mainScheduler)
                    .subscribe(object : AbstractSubscriber<FeedData<List<CardLinkedOffer>>>() {
                        override fun onError(e: Throwable) {
                            store?.dispatch(OffersActions.NearbySearchError(e))
                        }

                        override fun onNext(feedData: FeedData<List<CardLinkedOffer>>) {
                            val error = feedData.error
                            if (error != null && store?.dispatch(OffersActions.NearbySearchError(error)) != null) {
                                return
                            }
                            if (feedData.data != null) {
                                store?.dispatch(OffersActions.NearbySearchResponse(feedData, offerCategories, nearbyFeaturedOffers))
                            }
                        }
                    })
        }
    }

    /**
     * Like `onlineDelegate`, except that a missing offers state does not stop the request: null
     * term, location and flags are passed through instead.
     */
    private fun nearbyDelegate(
            store: Store<AppState>?,
            previousResponse: CardLinkedOffersPagedResponse?
    ): Single<CardLinkedOffersPagedResponse> {

        // No further pages: answer with an empty page
        if (previousResponse != null && !previousResponse.pagination.hasNextPage) {
            return Single.just(CardLinkedOffersPagedResponse(emptyList(), Pagination("", false)))
        }

        val offersAppState = store?.state?.authedAppState?.offersAppState
        val paginationToken = previousResponse?.pagination?.token ?: ""
        val isFirstPage = previousResponse == null
        // The fallback flag is set only for the first page of a blank, non-null term. A null
        // offers state gives false.
        val isFallback = (isFirstPage && offersAppState?.nearbySearchTerm?.isBlank() == true)
        return Single.zip(
                networkAPI.getNearbyOffers(isFirstPage, store?.state?.locationAppState?.usersLastKnownLocation, offersAppState?.nearbySearchTerm, ONLINE_PAGE_SIZE, paginationToken, isFallback),
                if (isFirstPage) calculateShouldShowUnlinkedPlaidAccountAlert(offersAppState?.hasDismissedUnlinkedPlaidAccountAlert)
                else Single.just(offersAppState?.showUnlinkedPlaidAccountAlert),
                { offersPageResponse: CardLinkedOffersResponse, shouldShowMissingPlaidAlert: Boolean? -> Pair(offersPageResponse, shouldShowMissingPlaidAlert) }
        ).observeOn(mainScheduler)
                .map { pair ->
                    val shouldShowUnlinkedPlaidAccountAlert = pair.second
                    // The alert value can be null here (a later page with no state), and in that
                    // case no alert action is dispatched.
                    shouldShowUnlinkedPlaidAccountAlert?.let {
                        store?.dispatch(OffersActions.UnLinkedPlaidAccountAlert(it))
                    }
                    pair.first.featuredContents?.let { if (it.isNotEmpty()) nearbyFeaturedOffers = it }
                    // Any non-null categories list replaces the cache, even an empty one, unlike
                    // featured content, which must be non-empty.
                    pair.first.offerCategories?.let { offerCategories = it }
                    return@map pair.first.offersPageResponse
                }
    }

    private fun nearbyExtractor(previousResponse: CardLinkedOffersPagedResponse): List<CardLinkedOffer> {
        return previousResponse.offers
    }

    /**
     * Same appending rule as `onlineMerger`.
     */
    private fun nearbyMerger(previous: List<CardLinkedOffer>?, pageData: List<CardLinkedOffer>): List<CardLinkedOffer> {
        return previous?.plus(pageData) ?: pageData
    }


    /**
     * The alert is suppressed without a network call if dismissals have reached the maximum or the
     * state flag says it was dismissed. A null flag does not suppress it.
     */
    private fun calculateShouldShowUnlinkedPlaidAccountAlert(hasDismissedUnlinkedPlaidAccountAlert: Boolean?): Single<Boolean> {
        return if (hasDismissedMaxNumberOfLinkCardAlertViews() || hasDismissedUnlinkedPlaidAccountAlert == true) {
            Single.just(false)
        } else networkAPI.getAuthedFinancialInfoQuery()
                .map { it.authedFinancialAccounts.accounts }
                .map {
                    // The alert shows when any account has a null or blank `linkedCardId`. A null
                    // accounts list yields false.
                    it?.any { it.linkedCardId.isNullOrBlank() } ?: false
                }
    }

    /**
     * For example, a stored count of 2 still allows the network check, while 3 or more returns
     * false.
     */
    private fun hasDismissedMaxNumberOfLinkCardAlertViews() =
            globalPreferences.get(NUMBER_OF_LINK_CARD_ALERT_DISMISSES, 0) >= MAX_NUMBER_OF_LINK_CARD_ALERT_DISMISSES

    /**
     * Increments the stored count by one, starting from 0 when nothing is saved, so the third
     * dismissal reaches the limit.
     */
    private fun dismissedLinkCardAlertView() {
        val currentNumberOfDismisses = globalPreferences.get(NUMBER_OF_LINK_CARD_ALERT_DISMISSES, 0)
        globalPreferences.save(NUMBER_OF_LINK_CARD_ALERT_DISMISSES, currentNumberOfDismisses + 1)
    }

    /**
     * Pages through free-text search using the pagination kept in search state. It does nothing
     * when there is no search state.
     */
    private fun search(location: Location?, searchQuery: String?, store: Store<AppState>?) {
        val searchAppState = store?.state?.authedAppState?.searchAppState ?: return
        val isFirstPage = searchAppState.pagination == null
        val paginationToken = searchAppState.pagination?.token

        // A known last page stops here with `NoMoreResults` and sends no request. Null pagination
        // means a fresh search.
        if (searchAppState.pagination?.hasNextPage == false) {
            store.dispatch(OffersSearchAction.NoMoreResults)
            return
        }

        // Fallback is requested when the query is null or blank.
        val isFallback = searchQuery.isNullOrBlank() ?: false
        // Any earlier request is unsubscribed first, so only the latest search can dispatch a
        // result.
        searchSubscription?.unsubscribe()
        searchSubscription = networkAPI.getNearbyOffers(isFirstPage, location, searchQuery, ONLINE_PAGE_SIZE, paginationToken, isFallback)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rx.functions.Action1<CardLinkedOffersResponse> { offersPageResponse ->
                    var response = offersPageResponse
                    // For following pages, the offers already in state come first and the new
                    // page's offers are appended after them. The merged response is then
                    // dispatched as a whole, so the reducer receives the full list.
                    if (!isFirstPage) {
                        val offers: ArrayList<CardLinkedOffer> = arrayListOf()
                        searchAppState.cardLinkOffers?.forEach { offers.add(it) }
                        response.offersPageResponse.offers.forEach { offers.add(it) }
                        response = response.copy(offersPageResponse = response.offersPageResponse.copy(offers = offers))
                    }
                    store.dispatch(OffersSearchAction.SearchSuccess(response))
                }, rx.functions.Action1<Throwable> { error -> store.dispatch(OffersSearchAction.SearchFailure(error)) })

        // Analytics is recorded as soon as the request starts, whatever its outcome, with an empty
        // string when there is no normalized location name.
        val location = searchAppState.locationNormalized?.name ?: ""
        offersAnalyticsService.didSearchOffers(searchQuery
                ?: "", searchAppState.locationSearchTerm, location, "nearby")
    }

    /**
     * Dropping the subscription stops any pending search from dispatching a success or failure.
     */
    private fun cancelSearch() {
        searchSubscription?.unsubscribe()
        searchSubscription = null
    }

    /**
     * Dispatching `Refresh` goes back through `dispatch`, which reruns `search` with the stored
     * term and location.
     */
    private fun refreshSearchResults(store: Store<AppState>?) {
        val action = OffersSearchAction.Refresh
        store?.dispatch(action)
    }

    /**
     * The previous lookup is always cancelled, even for empty text. Empty text answers immediately
     * with an empty list.
     */
    private fun searchLocations(text: String, store: Store<AppState>?) {
        locationSearchSubscription?.unsubscribe()
        if (text.isEmpty()) {
            store?.dispatch(OffersLocationSearchAction.SearchResponseAction(listOf()))
        } else {
            val transform: Observable.Transformer<List<MapboxFeature>, List<SearchLocation>>
                    = Observable.Transformer { s ->
                s.flatMap { features ->
                    val locationResults = features.mapNotNull { feature ->
                        val type = SearchLocationPOIMapper.getType(feature)
                        // Features whose type the mapper cannot classify return null and are
                        // dropped by `mapNotNull`.
                        type?.let {
                            // The code reads `center[1]` as latitude and `center[0]` as longitude,
                            // so the center array holds longitude first.
                            SearchLocation(
                                    name = feature.text,
                                    poiType = it,
                                    location = Location(lat = feature.center[1], lon = feature.center[0]),
                                    description = feature.description)
                        }
                    }
                    Observable.just(locationResults.toList())
                }
            }


            // The lookup waits 300 ms on `searchScheduler`. Each new keystroke unsubscribes the
            // pending timer, so only text left unchanged for 300 ms reaches the location API.
            locationSearchSubscription = Observable.timer(LOCATION_SEARCH_DELAY, TimeUnit.MILLISECONDS, searchScheduler)
                    .flatMap {
                        locationSearchAPI.search(text = text).toObservable()
                    }
                    .compose(transform)
                    .observeOn(mainScheduler)
                    .subscribe(Action1<List<SearchLocation>> { pageData ->
                        store?.dispatch(OffersLocationSearchAction.SearchResponseAction(pageData))
                    }, rx.functions.Action1<Throwable> { t -> store?.dispatch(OffersLocationSearchAction.SearchErrorAction(t)) })
        }
    }
}
