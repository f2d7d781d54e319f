/*
 * Turns the feed entry held in a redux-style store into the row models, inline header data and
 * loading state that a feed screen renders. The store calls newState on each change; it reads the
 * entry picked by the current feed navigation action and pushes an AppStateInput into a behavior
 * subject. An Rx pipeline combines that input with the latest view bounds, maps every section into
 * FeedItemWrapper rows on the computation scheduler, and posts the results to LiveData on the main
 * scheduler. onStart must run first to set the navigation action, and updateFeedViewBounds must be
 * called at least once before anything is emitted. User actions flow back as store dispatches or
 * analytics calls.
 */
package com.solsaren.poweredby.ui.feed

import analytics.FeedAnalyticsTracker
import analytics.OffersAnalyticsTracker
import android.app.Application
import androidx.annotation.DrawableRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.solsaren.poweredby.ui.common.brandmap.BrandClusterItem
import com.solsaren.poweredby.ui.common.brandmap.BrandMapUtils
import com.solsaren.poweredby.ui.common.brandmap.BrandStoreItem
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.feed.viewholders.featured.FeaturedItemWrapper
import com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.WelcomeOfferUiModel
import com.solsaren.poweredby.ui.utils.SingleLiveEvent
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import dosh.core.Location
import dosh.core.SectionContentItem
import dosh.core.arch.redux.translator.BoostTranslator
import dosh.core.arch.redux.translator.FeatureTranslator
import dosh.core.arch.redux.translator.FeedTranslator
import dosh.core.arch.redux.translator.RootStateTranslator
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.arch.utils.LocationUtils
import dosh.core.deeplink.DeepLinkAction
import dosh.core.deeplink.DeepLinkManager
import dosh.core.exceptions.FeedLoadException
import dosh.core.exceptions.NotAuthorizedException
import dosh.core.extensions.followingOrNull
import dosh.core.extensions.isSDK
import dosh.core.extensions.update
import dosh.core.model.DynamicColor
import dosh.core.model.DynamicThemeColor
import dosh.core.model.Image
import dosh.core.model.OfferItemActivationDetails
import dosh.core.model.OfferMoreInfo
import dosh.core.model.Section
import dosh.core.model.ThemeColor
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.ContentFeedInlineHeader
import dosh.core.model.feed.ContentFeedItemBonusState
import dosh.core.model.feed.ContentFeedItemDismissableType
import dosh.core.model.feed.FeedContext
import dosh.core.model.feed.FloatingActionCard
import dosh.core.model.feed.InlineHeaderItem
import dosh.core.model.feed.InlineHeaderScrollEffect
import dosh.core.model.feed.Layout
import dosh.core.redux.DoshAction
import dosh.core.redux.action.BoostAction
import dosh.core.redux.action.FeedAction
import dosh.core.redux.action.UrlAnalyticsAction
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.CashBackCalculatorAppState
import dosh.core.redux.appstate.FeedEntry
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.utils.noOp
import errors.ErrorMessageMapper
import app.resources.AppResources
import app.resources.DrawableIds
import rx.Observable
import rx.Scheduler
import rx.Subscription
import rx.subjects.BehaviorSubject
import redux.StoreSubscriber
import redux.Store

/**
 * Subscribes itself to the store and builds the rendering pipeline when constructed, and undoes
 * both in onCleared. The translators are the only way it reads store state.
 * feedPushPermissionHelper is optional; its only use here is being cleared when the view model is
 * cleared.
 */
internal class FeedViewModel(
    application: Application,
    private val computationScheduler: Scheduler,
    private val mainScheduler: Scheduler,
    internal val store: Store<out BaseAppState>,
    private val locationUtils: LocationUtils,
    internal val feedTranslator: FeedTranslator,
    private val featureTranslator: FeatureTranslator,
    private val rootStateTranslator: RootStateTranslator,
    private val offersAnalyticsService: OffersAnalyticsTracker,
    private val feedAnalyticsService: FeedAnalyticsTracker,
    private val deepLinkManager: DeepLinkManager,
    private val globalPreferences: IGlobalPreferences,
    private val boostTranslator: BoostTranslator,
    internal val feedPushPermissionHelper: FeedPushPermissionHelper? = null
) : AndroidViewModel(application), StoreSubscriber<BaseAppState> {

    /**
     * The feed this view model renders, set by onStart. While it is null, withFeedNavigationAction
     * skips its lambda, so newState, hasItems, getSearchCriteria and most dispatching methods do
     * nothing. isMainFeed compares it to MAIN_FEED.
     */
    private var offerFeedAction: DeepLinkAction.FeedNavigation.ContentFeed? = null
    /**
     * Kept so that onCleared can dispose the pipeline built in observerSectionsSubject.
     */
    private var sectionsSubjectSubscription: Subscription? = null

    /**
     * Receives null when the feed is loading and has no rows yet. It receives an empty list when
     * loading has finished with nothing to show.
     */
    val feedLiveData: MutableLiveData<List<FeedItemWrapper>?> = MutableLiveData()
    /**
     * One-shot signal, set to true whenever an emitted row list is null or empty, so the screen
     * can scroll back to the top.
     */
    val resetScrollPositionLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Updated after every pipeline emission and every newState call through handleError. When
     * there is no error, it still receives a FeedLoadException whose message and cause are both
     * null.
     */
    val feedErrorLiveData: MutableLiveData<FeedLoadException> = MutableLiveData()
    val inlineHeaderLiveData: MutableLiveData<InlineHeaderData> = MutableLiveData()
    val inlineLoadingLiveData: MutableLiveData<LoadingMode> = MutableLiveData()
    /**
     * Mirrors the entry's actionError on each state change. It is cleared by the store after
     * onErrorHandled dispatches ActionErrorHandled.
     */
    val errorLiveData: MutableLiveData<Throwable?> = MutableLiveData()
    /**
     * Starts as null and is set from each pipeline output through updateEmptyFeedStatus.
     */
    val emptyFeedStatusLiveData: MutableLiveData<EmptyState?> = MutableLiveData<EmptyState?>(null)
    /**
     * Mirrors the entry's floating action card, or is forced to null when onStart was called with
     * showActionCard set to false.
     */
    val actionCardLiveData: MutableLiveData<FloatingActionCard?> = MutableLiveData<FloatingActionCard?>()
    /**
     * Set after each pipeline emission by checkBoostEducationModal.
     */
    val showBoostModalLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()

    internal var scrollingPositionMap: MutableMap<String, Any> = mutableMapOf()
    /**
     * A BehaviorSubject keeps the latest store input. A feed entry that arrives before the view
     * has reported its bounds is therefore still rendered once the bounds come in.
     */
    private val appStateInputSubject = BehaviorSubject.create<AppStateInput>()
    /**
     * The view bounds feed map widths and activation-card column counts. combineLatest emits
     * nothing until this subject has its first value.
     */
    private val feedViewBoundsSubject = BehaviorSubject.create<FeedViewBounds>()
    /**
     * This flag and the next one make trackScreen and screenNameForAccessibility act once per
     * start. onStop resets both.
     */
    private var hasTrackedScreen = false
    private var hasAnnouncedScreen = false
    /**
     * Copied from onStart; newState reads it to decide whether to publish the floating action
     * card.
     */
    private var showActionCard = true

    /**
     * The store subscription is made here, but newState does nothing until onStart sets
     * offerFeedAction. The pipeline likewise waits for both subjects to be fed.
     */
    init {
        store.subscribe(this)
        observerSectionsSubject()
    }

    /**
     * Writes the account holder's name and profile image URL from the account summary state onto
     * the item. This is the item produced by sectionsDeepCopy in the pipeline. When that state is
     * missing, both fields are set to null.
     */
    private fun addAccountSummary(
        sectionContentItem: SectionContentItem.ContentFeedItemAccountSummary,
        items: MutableList<FeedItemWrapper>
    ) {
        val accountSummaryAppState = feedTranslator.getAccountSummaryAppState(store.state)
        sectionContentItem.name = accountSummaryAppState?.name
        sectionContentItem.profileImageUrl = accountSummaryAppState?.profileImageUrl
        items.add(FeedItemWrapper.AccountSummaryCard(item = sectionContentItem))
    }

    /**
     * Packs consecutive activation cards into rows of at most maxColumns. With maxColumns = 3 and
     * five cards in a row, this gives [1,2,3] then [4,5]. Any other wrapper between cards starts a
     * new row. A row takes columnSpacing and locked from the card that opened it.
     */
    private fun addActivationCardAsGrid(
        sectionContentItem: SectionContentItem.ContentFeedItemActivationCard,
        activationCardViewBounds: FeedViewBounds.ActivationCardViewBounds,
        items: MutableList<FeedItemWrapper>,
        locked: Boolean
    ) {
        val activationCardRow = items.lastOrNull()
        (activationCardRow as? FeedItemWrapper.ActivationCardRow)
            ?.also { row ->

                val rowTacos = row.items

                // The row's list is changed in place, so the card joins the row object that is
                // already in items.
                if (rowTacos.size < activationCardViewBounds.maxColumns) {
                    rowTacos.add(sectionContentItem)
                } else {
                    items.add(FeedItemWrapper.ActivationCardRow(activationCardViewBounds.columnSpacing, mutableListOf(sectionContentItem), locked))
                }
            }
            ?: run {
                items.add(FeedItemWrapper.ActivationCardRow(activationCardViewBounds.columnSpacing, mutableListOf(sectionContentItem), locked))
            }
    }

    /**
     * Only the main feed gets an alert. It collects up to two messages, for disabled certificate
     * pinning and for a sandbox token, and returns null when there are none. The caller puts the
     * card at the top only when the feed has rows.
     */
    private fun addAlertBanner(): FeedItemWrapper.AlertCard? {
        if (!isMainFeed()) {
            return null
        }
        val messages = ArrayList<String>()
        val state = store.state
        if (!feedTranslator.isCertificatePinningEnabled(state)) {
            messages.add(getApplication<Application>().getString(AppResources.PINNING_DISABLED))
        }
        if (rootStateTranslator.isUserUsingSandboxToken(state)) {
            messages.add(getApplication<Application>().getString(AppResources.SANDBOX_TOKEN_ALERT))
        }

        return if (messages.isNotEmpty()) FeedItemWrapper.AlertCard(messages) else null
    }

    /**
     * Gathers every bonus item of the section into one BonusItem row. Only a null item list adds
     * nothing. A list with no bonus entries still adds a BonusItem with an empty list.
     */
    private fun addBonusItems(section: Section, items: MutableList<FeedItemWrapper>) {
        val bonusItems = section.content.items
            ?.mapNotNull { it as? SectionContentItem.ContentFeedItemBonus }
            ?: return

        items.add(
            FeedItemWrapper.BonusItem(
                sectionId = section.id,
                items = bonusItems
            )
        )
    }

    /**
     * A featured brand gets a small gap above it only when something was already added for this
     * section. The first one sits flush with the section top.
     */
    private fun addBrandInfoFeatured(
        sectionContentItem: SectionContentItem.ContentFeedItemBrandInfo,
        items: MutableList<FeedItemWrapper>,
        locked: Boolean
    ) {
        if (items.isNotEmpty()) {
            items.add(FeedItemWrapper.SectionMargin(size = VERTICAL_SPACE_SMALL))
        }
        items.add(
            FeedItemWrapper.BrandInfoFeatured(
                item = sectionContentItem,
                locked = locked
            )
        )
    }

    /**
     * Adds a list-style brand row followed by a separator, except when the caller marks it as the
     * last brand row of the section.
     */
    private fun addBrandInfoItemsVertically(
        sectionContentItem: SectionContentItem.ContentFeedItemBrandInfo,
        items: MutableList<FeedItemWrapper>,
        instantOffersIconFeatureAllowed: Boolean,
        locked: Boolean,
        isLastItem: Boolean
    ) {
        items.add(
            FeedItemWrapper.BrandInfo(
                item = sectionContentItem,
                instantOffersIconFeatureAllowed = instantOffersIconFeatureAllowed,
                locked = locked,
                sectionLayout = SectionLayout.LIST
            )
        )

        if (!isLastItem) {
            items.add(FeedItemWrapper.VerticalListItemSeparator)
        }
    }

    private fun addCallout(sectionContentItem: SectionContentItem.ContentFeedItemCallout, items: MutableList<FeedItemWrapper>) {
        items.add(FeedItemWrapper.Callout(sectionContentItem))
    }

    /**
     * Lays cards out two per row: the first card fills left, the next fills right of that same
     * row. When the previous row is full, a small margin is added before a new row starts. Cards
     * A, B, C give CardRow(A,B), SectionMargin, CardRow(C,null). The margin is added only when the
     * previous wrapper was a CardRow.
     */
    private fun addCardAsGrid(
        sectionContentItem: SectionContentItem.ContentFeedItemCard,
        items: MutableList<FeedItemWrapper>,
        instantOffersIconFeatureAllowed: Boolean,
        locked: Boolean
    ) {
        // Only the wrapper added last is inspected, so cards separated by any other wrapper never
        // share a row.
        val cardRow = items.lastOrNull()
        (cardRow as? FeedItemWrapper.CardRow)
            ?.takeIf { it.right == null }
            ?.apply { right = sectionContentItem }
            ?: run {
                if (cardRow is FeedItemWrapper.CardRow) {
                    items.add(FeedItemWrapper.SectionMargin(size = VERTICAL_SPACE_SMALL, backgroundColor = null))
                }
                items.add(
                    FeedItemWrapper.CardRow(
                        left = sectionContentItem,
                        right = null,
                        instantOffersIconFeatureAllowed = instantOffersIconFeatureAllowed,
                        locked = locked
                    )
                )
            }
    }

    /**
     * Builds a human list of supported card type names, plus icons for supported types and for
     * types that are not supported.
     */
    private fun addCardTypeInfo(
        sectionContentItem: SectionContentItem.ContentFeedItemCardTypeInfo,
        items: MutableList<FeedItemWrapper>
    ) {
        val missingCardsText = StringBuilder()
        // Joins names with commas and puts an ampersand before the last one. A, B, C gives "A, B &
        // C"; two names give "A & B"; one gives "A"; an empty list gives "".
        sectionContentItem.supportedCardTypes.forEachIndexed { index, cardType ->
            missingCardsText.append(
                when (index) {
                    0 -> cardType.name
                    else -> {
                        val separator = if (index == sectionContentItem.supportedCardTypes.size - 1) {
                            " & "
                        } else {
                            ", "
                        }
                        "$separator${cardType.name}"
                    }
                }
            )
        }

        val icons = mutableListOf<Image>()
        // Used as a set of supported names. The unsupported pass below matches card types by name
        // only.
        val addedCards = mutableMapOf<String, Boolean>()

        sectionContentItem.supportedCardTypes.forEach {
            icons.add(it.icon)
            addedCards[it.name] = true
        }

        // Holds icons of types that are in allPossibleCardTypes but whose names are not among the
        // supported ones, in allPossibleCardTypes order.
        val reasonIcons = mutableListOf<Image>()

        // Icons of the card types that are not supported
        sectionContentItem.allPossibleCardTypes.forEach {
            if (!addedCards.containsKey(it.name)) {
                reasonIcons.add(it.icon)
            }
        }

        items.add(
            FeedItemWrapper.CardTypeInfo(
                id = sectionContentItem.id,
                analytics = sectionContentItem.analytics,
                title = sectionContentItem.title,
                supportedCardText = missingCardsText.toString(),
                supportedCardsImages = icons,
                unsupportedCardsImages = reasonIcons,
                actionButton = sectionContentItem.actionButton
            )
        )
    }

    /**
     * Adds a calculator row only when a navigation action and its feed entry with calculator state
     * both exist. The offer comes from the state's selection, or else the first offer of the item.
     * With neither, nothing is added.
     */
    private fun addContentFeedItemCashBackCalculator(
        sectionContentItem: SectionContentItem.ContentFeedItemCashBackCalculator,
        items: MutableList<FeedItemWrapper>
    ) {
        withFeedNavigationAction { feedNavigationAction ->
            val feedEntry = feedTranslator.getFeedEntryByAction(store.state, feedNavigationAction)

            feedEntry?.cashBackCalculatorAppState?.let { cashBackCalculatorAppState ->
                val selectedOffer = cashBackCalculatorAppState.selectedOffer ?: sectionContentItem.offers.firstOrNull()

                selectedOffer?.let { p: SectionContentItem.ContentFeedItemCashBackCalculator.Offer ->
                    items.add(
                        FeedItemWrapper.CashBackCalculator(
                            item = sectionContentItem,
                            sliderProgress = cashBackCalculatorAppState.sliderProgress,
                            sliderProgressFromModal = cashBackCalculatorAppState.sliderProgressFromModal,
                            selectedOffer = p
                        )
                    )
                }
            }

            // Makes the lambda's result Unit instead of whatever the let chain returned.
            Unit
        }
    }

    private fun addFavoriteItems(sectionContentItem: SectionContentItem.ContentFeedItemBrandInfo, items: MutableList<FeedItemWrapper>) {
        items.add(
            FeedItemWrapper.FavoritedItem(
                item = sectionContentItem,
                sectionLayout = SectionLayout.LIST
            )
        )
    }

    /**
     * Wraps each featured item of the section, picks one carousel container from the first wrapped
     * item, and adds it. Non-featured entries are dropped. With no featured entries, or an
     * unmatched display size, the section adds nothing here.
     */
    private fun addFeaturedItem(section: Section, items: MutableList<FeedItemWrapper>, locked: Boolean) {
        section.content.items?.let { sectionContentItems ->

            val featuredItems = sectionContentItems.mapNotNull { item ->
                if (item is SectionContentItem.ContentFeedItemFeatured) {
                    // Display size is checked before layout type, so any non-DEFAULT item becomes
                    // a plain Item whatever its layoutType. Only DEFAULT items can become
                    // ResponsiveBackground or SelfContained.
                    when {
                        item.displaySize != SectionContentItem.ContentFeedItemFeatured.DisplaySize.DEFAULT ->
                            FeaturedItemWrapper.Item(item = item, locked = locked)

                        item.layoutType == SectionContentItem.ContentFeedItemFeatured.LayoutType.RESPONSIVE_BACKGROUND ->
                            FeaturedItemWrapper.ItemResponsiveBackground(item = item, locked = locked)

                        item.layoutType == SectionContentItem.ContentFeedItemFeatured.LayoutType.SELF_CONTAINED ->
                            FeaturedItemWrapper.ItemSelfContained(item = item, locked = locked)

                        else -> FeaturedItemWrapper.Item(item = item, locked = locked)
                    }
                } else {
                    null
                }
            }.takeIf { it.isNotEmpty() } ?: return@let

            // Only the first wrapped item decides the container type for the whole carousel.
            val feedItem = featuredItems.first().item ?: return@let
            // The order of these branches matters. A first item that is MEDIUM, or SELF_CONTAINED
            // at any size, gets the contained carousel. A DEFAULT item that is not self-contained
            // gets FeaturedItem. SHORT gets the short variant, and any other size adds nothing.
            val featuredItemWrapper = when {
                feedItem.displaySize == SectionContentItem.ContentFeedItemFeatured.DisplaySize.MEDIUM ||
                    feedItem.layoutType == SectionContentItem.ContentFeedItemFeatured.LayoutType.SELF_CONTAINED -> {
                    FeedItemWrapper.FeaturedItemContained(
                        sectionId = section.id,
                        autoScroll = section.shouldAutoScroll,
                        items = featuredItems,
                        backgroundColor = section.backgroundColor,
                        shouldHidePageControl = section.isPageControlDisabled
                    )
                }
                feedItem.displaySize == SectionContentItem.ContentFeedItemFeatured.DisplaySize.DEFAULT -> {
                    FeedItemWrapper.FeaturedItem(
                        sectionId = section.id,
                        autoScroll = section.shouldAutoScroll,
                        items = featuredItems,
                        backgroundColor = section.backgroundColor,
                        shouldHidePageControl = section.isPageControlDisabled
                    )
                }
                // The short variant is built without the page-control flag that the other two
                // receive.
                feedItem.displaySize == SectionContentItem.ContentFeedItemFeatured.DisplaySize.SHORT -> {
                    FeedItemWrapper.FeaturedItemShort(
                        sectionId = section.id,
                        autoScroll = section.shouldAutoScroll,
                        items = featuredItems,
                        backgroundColor = section.backgroundColor
                    )
                }
                else -> return@let
            }

            items.add(featuredItemWrapper)
        }
    }

    /**
     * Full-width cards in a vertical section are separated by small margins, with none after the
     * last card.
     */
    private fun addFullWidthCardImage(
        sectionContentItem: SectionContentItem.ContentFeedItemImageCardFullWidth,
        isLastItem: Boolean,
        items: MutableList<FeedItemWrapper>
    ) {
        items.add(FeedItemWrapper.FullWidthCard(sectionContentItem))
        if (!isLastItem) {
            items.add(FeedItemWrapper.SectionMargin(size = VERTICAL_SPACE_SMALL))
        }
    }

    private fun addHTMLText(sectionContentItem: SectionContentItem.ContentFeedItemHTMLText, items: MutableList<FeedItemWrapper>) {
        items.add(FeedItemWrapper.HTMLText(sectionContentItem))
    }

    /**
     * Works out whether the hero offer is activated, either from its own details or from the boost
     * state's activatedOffers map keyed by activationId.
     */
    private fun addHeroOffer(
        sectionContentItem: SectionContentItem.ContentFeedItemHeroOffer,
        items: MutableList<FeedItemWrapper>
    ) {
        val activationDetails = sectionContentItem.offer?.activationDetails
        // With no activation details, isActivated is false and the item is kept as is.
        val isActivated = activationDetails?.let {
            it.activated ||
                boostTranslator.getBoostAppState(store.state)?.activatedOffers?.get(it.activationId) == true
        } ?: false
        // An offer with activation details that is not yet activated is removed from a copy of the
        // item. The row then shows without it. An activated offer, or an item with no details,
        // passes through unchanged.
        val updatedSectionContentItem = if (activationDetails != null && !isActivated) {
            sectionContentItem.copy(offer = null)
        } else {
            sectionContentItem
        }

        items.add(
            FeedItemWrapper.HeroOffer(
                updatedSectionContentItem,
                rootStateTranslator.showPoweredByDoshMessage(store.state),
                isActivated
            )
        )
    }

    private fun addHeroProductOfferActivation(
        sectionContentItem: SectionContentItem.ContentFeedItemHeroProductOfferActivation,
        items: MutableList<FeedItemWrapper>
    ) {
        items.add(FeedItemWrapper.HeroProductOfferActivation(sectionContentItem))
    }

    /**
     * Maps the section's items through mapToItemWrapper, dropping any type it returns null for. It
     * adds a horizontal Grid only if something remains; spanCount there is the number of rows.
     */
    private fun addHorizontalItems(
        section: Section,
        items: MutableList<FeedItemWrapper>,
        instantOffersIconFeatureAllowed: Boolean,
        locked: Boolean,
        numRowsOrColumns: Int
    ) {
        section.content.items?.also { sectionContentItems ->
            val horizontalItems = sectionContentItems.mapNotNull { sectionContentItem ->
                mapToItemWrapper(
                    sectionContentItem = sectionContentItem,
                    instantOffersIconFeatureAllowed = instantOffersIconFeatureAllowed,
                    locked = locked,
                    section = section,
                    isVertical = false
                )
            }
            if (horizontalItems.isNotEmpty()) {
                items.add(
                    FeedItemWrapper.Grid(
                        sectionId = section.id,
                        orientation = RecyclerView.HORIZONTAL,
                        spanCount = numRowsOrColumns,
                        items = horizontalItems,
                        backgroundColor = section.backgroundColor
                    )
                )
            }
        }
    }

    private fun addInlineOffer(
        sectionContentItem: SectionContentItem.ContentFeedItemInlineOffer,
        items: MutableList<FeedItemWrapper>
    ) {
        items.add(FeedItemWrapper.InlineOffer(sectionContentItem))
    }

    /**
     * Builds one map row for the section. With location access, it clusters the item's venues
     * around the user; without it, it adds an empty placeholder map.
     */
    private fun addMapItem(
        section: Section,
        firstSectionContentItem: SectionContentItem.ContentFeedItemMap,
        userLocation: Location?,
        items: MutableList<FeedItemWrapper>,
        mapViewWidth: Int,
        locked: Boolean
    ) {
        val isExpanded = if (isSDK()) {
            true // SDK always expands map
        } else {
            // Outside the SDK, an explicit expanded flag wins. When that flag is null, a
            // non-expandable map is expanded and an expandable one starts collapsed, for example
            // 105dp tall instead of 300dp.
            firstSectionContentItem.expanded ?: !firstSectionContentItem.expandable
        }

        val mapHeight = if (isExpanded) {
            EXPANDED_MAP_HEIGHT
        } else {
            COLLAPSED_MAP_HEIGHT
        }

        // Both the location permission and device location settings are required before venues are
        // shown.
        if (locationUtils.locationPermissionGranted() && locationUtils.locationSettingsAreEnabled()) {
            // No venues means no map row at all. This check also keeps the bounds builder below
            // from being built with no points, which the Maps builder rejects.
            if (firstSectionContentItem.venues.isEmpty()) {
                return
            }
            // Each venue becomes a store item placed at its coordinates. A venue without cash back
            // gets an empty subtitle.
            val brandStoreItems = firstSectionContentItem.venues
                .map {
                    BrandStoreItem(
                        subtitle = it.offer.cashBack?.display ?: "",
                        title = "",
                        location = LatLng(it.location.lat, it.location.lon),
                        background = it.brand.logo,
                        venue = it
                    )
                }
            // The bounds cover every venue, and their center becomes the initial camera target.
            val bounds = brandStoreItems
                .run {
                    LatLngBounds.builder()
                        .apply {
                            forEach { include(it.location) }
                        }
                        .build()
                }

            // The zoom is chosen so that the bounds fit the reported map width and the chosen
            // height. 0.2 is passed as the padding argument.
            val zoomLevelForBounds = BrandMapUtils.getZoomLevelForBounds(bounds, mapViewWidth, mapHeight, 0.2)

            val locationLatLng = userLocation?.let { LatLng(it.lat, it.lon) }

            // Clusters are computed for that zoom, with the user's last known position passed in
            // when it is known.
            val clusters = BrandMapUtils.generateClusters(brandStoreItems, locationLatLng, zoomLevelForBounds)
            items.add(
                FeedItemWrapper.MapItem(
                    sectionId = section.id,
                    id = firstSectionContentItem.id,
                    title = section.title,
                    urlAction = firstSectionContentItem.action,
                    actionButton = section.actionButton,
                    clusterItems = clusters,
                    isLocationPermitted = true,
                    venues = firstSectionContentItem.venues,
                    analytics = firstSectionContentItem.analytics,
                    zoomLevel = zoomLevelForBounds,
                    center = bounds.center,
                    locked = locked,
                    expanded = isExpanded,
                    height = mapHeight,
                    distance = firstSectionContentItem.distance
                )
            )
        } else {
            // Placeholder map: no clusters or venues, zoom 0 at 0,0, and isLocationPermitted
            // false, so the screen can ask for location instead.
            items.add(
                FeedItemWrapper.MapItem(
                    sectionId = section.id,
                    id = firstSectionContentItem.id,
                    title = section.title,
                    urlAction = firstSectionContentItem.action,
                    actionButton = section.actionButton,
                    clusterItems = setOf(),
                    isLocationPermitted = false,
                    venues = listOf(),
                    analytics = firstSectionContentItem.analytics,
                    zoomLevel = 0.0,
                    center = LatLng(0.0, 0.0),
                    locked = locked,
                    expanded = isExpanded,
                    height = mapHeight,
                    distance = firstSectionContentItem.distance
                )
            )
        }
    }

    /**
     * Slide-to-reveal cards need the navigation action. Without one, the card is silently not
     * added.
     */
    private fun addRevealedItemVertically(
        sectionId: String,
        sectionContentItem: SectionContentItem.ContentFeedItemSlideToRevealCard,
        items: MutableList<FeedItemWrapper>,
        locked: Boolean
    ) {
        withFeedNavigationAction { feedNavigation ->
            val revealedItem = FeedItemWrapper.RevealCard(
                sectionId,
                sectionContentItem,
                locked,
                feedNavigation
            )

            items.add(revealedItem)
        }
    }

    /**
     * The inline search bar shows the text built by getSearchCriteria for the current entry.
     */
    private fun addSearchItem(
        sectionContentItem: SectionContentItem.ContentFeedItemSearch,
        items: MutableList<FeedItemWrapper>
    ) {
        val searchBar = InlineHeaderItem.SearchBar(sectionContentItem)

        val searchItem = FeedItemWrapper.HeaderItem.SearchBarItem(
            searchBar,
            getSearchCriteria()
        )

        items.add(searchItem)
    }

    private fun addSettingsRow(
        sectionContentItem: SectionContentItem.ContentFeedItemSettingsRow,
        items: MutableList<FeedItemWrapper>
    ) {
        items.add(FeedItemWrapper.SettingRow(sectionContentItem))
    }

    private fun addStreakStatus(
        sectionContentItem: SectionContentItem.ContentFeedItemInlineAccessory,
        items: MutableList<FeedItemWrapper>
    ) {
        items.add(FeedItemWrapper.StreakStatus(item = sectionContentItem))
    }

    /**
     * Prepends header rows at index 0 in reverse order. With a description the section starts with
     * a margin, then the Title, then a small margin, then the content. Without a title, it may
     * prepend only a 32dp margin. Call it after the content rows are in place.
     */
    private fun addTitleIfNeeded(section: Section, items: MutableList<FeedItemWrapper>, traversalData: TraversalData) {
        // hasTitle is relied on to mean that title is non-null for the !! below.
        if (section.hasTitle()) {
            if (section.description != null) {
                items.add(0, FeedItemWrapper.SectionMargin(size = VERTICAL_SPACE_SMALL, backgroundColor = section.backgroundColor))
            }

            items.add(
                0,
                FeedItemWrapper.Title(
                    itemId = section.id,
                    pill = section.pill,
                    title = section.title!!,
                    actionButton = section.actionButton,
                    description = section.description,
                    analytics = section.analytics,
                    titleIconBase64 = section.titleIconBase64,
                    titleAction = section.titleAction,
                    backgroundColor = section.backgroundColor,
                    titleColor = section.titleColor,
                    secondaryTextColor = section.secondaryTextColor,
                    titleLeftIconBase64 = if (section is Section.Standard) section.leftTitleIconBase64 else null
                )
            )

            // A pill above the title gets 32dp of space instead of 16dp.
            val spaceSize = if (section.pill != null) {
                VERTICAL_SPACE
            } else {
                VERTICAL_SPACE_SMALL
            }
            items.add(0, FeedItemWrapper.SectionMargin(size = spaceSize, backgroundColor = section.backgroundColor))
        } else {
            // Untitled sections get a top margin only when sectionRequiresMargin allows it.
            if (sectionRequiresMargin(section, traversalData)) {
                items.add(0, FeedItemWrapper.SectionMargin(VERTICAL_SPACE, section.backgroundColor))
            }
        }
    }

    private fun addVenues(
        sectionContentItem: SectionContentItem.ContentFeedItemVenues,
        isAuthenticated: Boolean,
        isSearchEnabled: Boolean,
        instantOffersIconEnabled: Boolean,
        items: MutableList<FeedItemWrapper>
    ) {
        items.add(
            FeedItemWrapper.Venues(
                item = sectionContentItem,
                isAuthenticated = isAuthenticated,
                isSearchEnabled = isSearchEnabled,
                instantIconEnabled = instantOffersIconEnabled
            )
        )
    }

    /**
     * Bank offers in a vertical list show a bottom divider on every row except the last of the
     * section.
     */
    private fun addVerticalBankOfferActivation(
        sectionContentItem: SectionContentItem.ContentFeedItemActivation,
        items: MutableList<FeedItemWrapper>,
        locked: Boolean,
        last: Boolean
    ) {
        items.add(
            FeedItemWrapper.BankOffer(
                item = sectionContentItem,
                locked = locked,
                showBottomDivider = last.not()
            )
        )
    }

    /**
     * Vertical counterpart of addHorizontalItems. The instant-offers icon is always off here, and
     * isVertical makes IconTitle items fill the cell width; spanCount is the number of columns.
     */
    private fun addVerticalItems(section: Section, items: MutableList<FeedItemWrapper>, locked: Boolean, numRowsOrColumns: Int) {
        section.content.items?.also { sectionContentItems ->
            val verticalItems = sectionContentItems.mapNotNull { sectionContentItem ->
                mapToItemWrapper(
                    sectionContentItem = sectionContentItem,
                    instantOffersIconFeatureAllowed = false,
                    locked = locked,
                    section = section,
                    isVertical = true
                )
            }
            if (verticalItems.isNotEmpty()) {
                items.add(
                    FeedItemWrapper.Grid(
                        sectionId = section.id,
                        orientation = RecyclerView.VERTICAL,
                        spanCount = numRowsOrColumns,
                        items = verticalItems,
                        backgroundColor = section.backgroundColor
                    )
                )
            }
        }
    }

    private fun addVerticalProgramEducation(
        sectionId: String,
        sectionContentItem: SectionContentItem.ContentFeedItemEducationCard,
        items: MutableList<FeedItemWrapper>,
        backgroundColor: DynamicColor?
    ) {
        items.add(FeedItemWrapper.EducationCard(sectionId, sectionContentItem, backgroundColor))
    }

    /**
     * Only Timed sections supply an expiration; other section types leave it null.
     */
    private fun addWelcomeOffer(
        section: Section,
        sectionContentItem: SectionContentItem.ContentFeedItemWelcomeOffer,
        items: MutableList<FeedItemWrapper>
    ) {
        items.add(
            FeedItemWrapper.WelcomeOffer(
                uiModel = WelcomeOfferUiModel(
                    id = section.id,
                    expiration = (section as? Section.Timed)?.expiration,
                    offers = sectionContentItem.offers,
                    buttonText = sectionContentItem.button,
                    buttonAction = sectionContentItem.buttonAction,
                    selectedOffer = sectionContentItem.selectedOffer,
                    subText = sectionContentItem.subText
                )
            )
        )
    }

    /**
     * Asks for the boost education modal when the boost feature is on, the stored "seen" flag is
     * unset, and nothing is loading. The user must be authenticated; a null status counts as not
     * authenticated. This runs after every emission, so the value is refreshed each time.
     */
    private fun checkBoostEducationModal(loadingMode: LoadingMode) {
        val boostFeatureEnabled = featureTranslator.isBoostFeatureEnabled(store.state)
        val seenEducation = globalPreferences.get("user_has_seen_boost_education", false)

        val isAuthenticated = rootStateTranslator.isAuthenticated(store.state) == true

        showBoostModalLiveData.update(
            boostFeatureEnabled && !seenEducation && loadingMode is LoadingMode.NotLoading && isAuthenticated
        )
    }

    /**
     * Header wrappers hold the results of each item's deepCopy, not the entry's own header items.
     */
    private fun deepCopy(items: List<InlineHeaderItem>): List<InlineHeaderItem> {
        return items.map { it.deepCopy() }
    }

    /**
     * Prefers the entry title, then the content feed header title. It returns null when both are
     * missing.
     */
    private fun getScreenName(feedEntry: FeedEntry): String? {
        return feedEntry.title ?: feedEntry.contentFeedHeader?.title
    }

    /**
     * The last header item with an effect other than NONE wins. SHADOW followed by FADE yields
     * FADE, and no such item yields NONE.
     */
    private fun getScrollEffect(items: List<FeedItemWrapper.HeaderItem>): InlineHeaderScrollEffect {
        return items
            .lastOrNull { it.headerItem.scrollEffect != InlineHeaderScrollEffect.NONE }
            ?.headerItem?.scrollEffect ?: InlineHeaderScrollEffect.NONE
    }

    /**
     * Builds the text the search bar shows from the entry's term and location. The user's last
     * known address is used only when location can be asked for, is granted, and is enabled.
     */
    private fun getSearchCriteria(): String? {
        val shouldIncludeCityCenter =
            if (locationUtils.canRequestLocationPermissions() && locationUtils.locationPermissionGranted() && locationUtils.locationSettingsAreEnabled()) {
                feedTranslator.getUsersLastKnownAddress(store.state)
            } else {
                null
            }

        // Assigned inside the lambda below. It stays null when there is no navigation action or
        // feed entry.
        var searchTerm: String? = null

        withFeedNavigationAction { feedNavigationAction ->
            feedTranslator.getFeedEntryByAction(store.state, feedNavigationAction)?.let { feedEntry ->
                val searchLocation = feedEntry.getSearchLocationToDisplay()
                val term = feedEntry.getSearchTermToDisplay()
                val hasSearchTerm = !term.isNullOrEmpty()
                val hasSearchLocation = !searchLocation.isNullOrEmpty()

                // With term T and location L the text is "T in L" via SEARCH_TERM_IN_LOCATION.
                // With only T and a known address, the address's city and state stand in for L.
                // Otherwise the text is T alone, then L alone, then null.
                searchTerm = when {
                    hasSearchTerm && hasSearchLocation -> getApplication<Application>().getString(
                        AppResources.SEARCH_TERM_IN_LOCATION,
                        term,
                        searchLocation
                    )

                    hasSearchTerm && shouldIncludeCityCenter != null -> {
                        val location = getApplication<Application>().getString(
                            AppResources.CITY_STATE_LABEL,
                            shouldIncludeCityCenter.city,
                            shouldIncludeCityCenter.state
                        )

                        getApplication<Application>().getString(
                            AppResources.SEARCH_TERM_IN_LOCATION,
                            term,
                            location
                        )
                    }
                    hasSearchTerm -> term
                    hasSearchLocation -> searchLocation
                    else -> null
                }
            }

            Unit
        }

        return searchTerm
    }

    /**
     * Wraps the throwable for the error LiveData. An authorization failure carries no user-facing
     * message. Other errors get a message from ErrorMessageMapper, and null produces an exception
     * with neither message nor cause.
     */
    private fun handleError(throwable: Throwable?) {
        val exception = if (throwable is NotAuthorizedException) {
            FeedLoadException(null, throwable)
        } else {
            FeedLoadException(throwable?.let { ErrorMessageMapper.getErrorMessage(getApplication<Application>(), it) }, throwable)
        }
        feedErrorLiveData.update(exception)
    }

    /**
     * A null authentication status means it has not been resolved yet; onStart waits on this
     * before starting the main feed.
     */
    private fun hasAuthenticationBeenDetermined(): Boolean {
        return feedTranslator.getNullableAuthenticationStatus(store.state) != null
    }

    /**
     * Reports false when there is no navigation action, no entry, or no paged items.
     */
    private fun hasItems(): Boolean {
        var itemsFound = false
        withFeedNavigationAction { feedNavigationAction ->
            feedTranslator.getFeedEntryByAction(store.state, feedNavigationAction)?.let { feedEntry ->
                itemsFound = !feedEntry.pagedData.items.isNullOrEmpty()
            }
        }
        return itemsFound
    }

    private fun isMainFeed(): Boolean = offerFeedAction == DeepLinkAction.FeedNavigation.MAIN_FEED

    /**
     * Turns the inline header items into header row wrappers and picks the header's background and
     * shadow from the strongest scroll effect among them.
     */
    private fun mapInlineHeaderData(appStateInput: AppStateInput): InlineHeaderData {
        val headerItems = appStateInput.inlineHeader?.headerItems?.let { items ->
            deepCopy(items)
        }
        val inlineHeaderItems = mutableListOf<FeedItemWrapper.HeaderItem>()
        // When a filter bar is present, the search bar drops its own shadow so that only one
        // shadow shows.
        val hasFilterBar = headerItems?.filterIsInstance<InlineHeaderItem.FilterBar>()?.isNotEmpty() == true
        // Each header item is preceded by a margin, and one more margin follows the last.
        // [SearchBar, FilterBar] gives margin, search, margin, filter, margin. Unknown item types
        // still leave their leading margin.
        headerItems?.forEachIndexed { index, ihi ->
            inlineHeaderItems.add(FeedItemWrapper.HeaderItem.InlineHeaderMargin.create())
            when (ihi) {
                is InlineHeaderItem.SearchBar -> {
                    inlineHeaderItems.add(
                        FeedItemWrapper.HeaderItem.SearchBarItem(
                            headerItem = ihi,
                            searchText = getSearchCriteria(),
                            hasShadow = !hasFilterBar
                        )
                    )
                }
                is InlineHeaderItem.SegmentBar ->
                    inlineHeaderItems.add(
                        FeedItemWrapper.HeaderItem.SegmentBarItem(
                            headerItem = ihi,
                            selectedSegmentId = appStateInput.feedContext.segmentId
                        )
                    )
                is InlineHeaderItem.FilterBar -> inlineHeaderItems.add(FeedItemWrapper.HeaderItem.FilterBarItem(ihi))
                is InlineHeaderItem.CategoryFilter -> inlineHeaderItems.add(FeedItemWrapper.HeaderItem.CategoryFilter(ihi))
                is InlineHeaderItem.Description -> inlineHeaderItems.add(FeedItemWrapper.HeaderItem.Description(ihi))
                else -> noOp()
            }
            if (index == headerItems.size - 1) {
                inlineHeaderItems.add(FeedItemWrapper.HeaderItem.InlineHeaderMargin.create())
            }
        }
        // Defaults for the no-effect case: no shadow, no drawable, and a transparent background.
        var shadowHeight = 0
        var backgroundRes = 0
        var backgroundColor = PoweredByDoshCommonColors.TRANSPARENT.asDynamicColor()

        val scrollEffect = getScrollEffect(inlineHeaderItems)
        // A header whose background is the PRIMARY theme color keeps that color with no shadow
        // drawable. hasScrollEffect still reflects the items.
        if (appStateInput.inlineHeader?.backgroundColor is DynamicThemeColor &&
            appStateInput.inlineHeader.backgroundColor.themeColor == ThemeColor.PRIMARY
        ) {
            return InlineHeaderData(
                items = inlineHeaderItems,
                hasScrollEffect = scrollEffect != InlineHeaderScrollEffect.NONE,
                backgroundColor = appStateInput.inlineHeader.backgroundColor,
                shadowHeight = shadowHeight,
                shadowBackgroundRes = backgroundRes
            )
        }

        // SHADOW gives a 12dp shadow strip and FADE a 20dp fade strip, each with its own drawable
        // and a white background.
        when (scrollEffect) {
            InlineHeaderScrollEffect.SHADOW -> {
                backgroundColor = PoweredByDoshCommonColors.WHITE.asDynamicColor()
                shadowHeight = INLINE_HEADER_HEIGHT_SHADOW
                backgroundRes = DrawableIds.INLINE_HEADER_SHADOW
            }
            InlineHeaderScrollEffect.FADE -> {
                backgroundColor = PoweredByDoshCommonColors.WHITE.asDynamicColor()
                shadowHeight = INLINE_HEADER_HEIGHT_FADE
                backgroundRes = DrawableIds.INLINE_HEADER_FADE
            }
            else -> {
                // No need to do anything
            }
        }

        // The header's own background color, when set, replaces the white or transparent one
        // chosen above; the shadow settings stay.
        return InlineHeaderData(
            items = inlineHeaderItems,
            hasScrollEffect = scrollEffect != InlineHeaderScrollEffect.NONE,
            backgroundColor = appStateInput.inlineHeader?.backgroundColor ?: backgroundColor,
            shadowHeight = shadowHeight,
            shadowBackgroundRes = backgroundRes
        )
    }

    /**
     * Maps the item types that can live inside a Grid to grid cells, and returns null for every
     * other type so the grid builders drop it. Cards are always marked with a HORIZONTAL layout,
     * even inside vertical grids.
     */
    private fun mapToItemWrapper(
        sectionContentItem: SectionContentItem,
        instantOffersIconFeatureAllowed: Boolean,
        locked: Boolean,
        section: Section,
        isVertical: Boolean
    ): FeedItemWrapper.SectionItem<*>? {
        return when (sectionContentItem) {
            is SectionContentItem.ContentFeedItemCard -> FeedItemWrapper.SectionItem.Card(
                item = sectionContentItem,
                instantOffersIconFeatureAllowed = instantOffersIconFeatureAllowed,
                locked = locked,
                sectionLayout = SectionLayout.HORIZONTAL
            )
            is SectionContentItem.ContentFeedItemIconTitle -> FeedItemWrapper.SectionItem.IconTitle(
                item = sectionContentItem,
                locked = locked,
                shouldFillWidth = isVertical
            )
            is SectionContentItem.ContentFeedItemSmallLogo -> FeedItemWrapper.SectionItem.SmallLogo(
                item = sectionContentItem,
                locked = locked
            )
            is SectionContentItem.ContentFeedItemSmallFavorite -> FeedItemWrapper.SectionItem.SmallFavorite(
                item = sectionContentItem,
                locked = locked
            )
            is SectionContentItem.ContentFeedItemIconLarge -> FeedItemWrapper.SectionItem.LargeIcon(
                item = sectionContentItem,
                locked = locked
            )
            is SectionContentItem.ContentFeedItemCardImage -> {
                // A card image gets 25dp vertical padding when its section begins with a regular
                // card, and none otherwise.
                val firstItemIsCard = section.content.items?.getOrNull(0) is SectionContentItem.ContentFeedItemCard
                FeedItemWrapper.SectionItem.CardImage(
                    item = sectionContentItem,
                    verticalPadding = if (firstItemIsCard) CARD_IMAGE_VERTICAL_PADDING_WITH_ITEMS else 0,
                    locked = locked
                )
            }
            is SectionContentItem.ContentFeedItemImageCard -> FeedItemWrapper.SectionItem.ImageCard(
                item = sectionContentItem,
                locked = locked
            )
            is SectionContentItem.ContentFeedItemTimeBasedOfferCard -> FeedItemWrapper.SectionItem.TimeBasedCard(
                sectionId = section.id,
                item = sectionContentItem,
                instantOffersIconFeatureAllowed = instantOffersIconFeatureAllowed,
                locked = locked
            )
            is SectionContentItem.ContentFeedItemActivation -> FeedItemWrapper.SectionItem.Activation(
                item = sectionContentItem,
                locked = locked,
                activated = sectionContentItem.offerItemActivationDetails.let {
                    // Same activation rule as addHeroOffer: the item's own flag, or the boost
                    // state's entry for its activationId.
                    it.activated ||
                        boostTranslator.getBoostAppState(store.state)?.activatedOffers?.get(it.activationId) == true
                },
                backgroundColor = section.backgroundColor
            )
            is SectionContentItem.ContentFeedItemProductOfferActivation -> FeedItemWrapper.SectionItem.ProductOfferActivation(
                item = sectionContentItem,
                activated = sectionContentItem.offerItemActivationDetails.let {
                    it.activated ||
                        boostTranslator.getBoostAppState(store.state)?.activatedOffers?.get(it.activationId) == true
                }
            )
            is SectionContentItem.ContentFeedItemTravelDestination -> FeedItemWrapper.SectionItem.TravelDestination(
                item = sectionContentItem,
                locked = locked
            )
            else -> null
        }
    }

    /**
     * Builds the pipeline from store input and view bounds to LiveData. Inputs are deep-copied and
     * deduplicated by equality, then mapped to rows on the computation scheduler.
     * onBackpressureLatest drops stale results when the main thread falls behind, and results are
     * posted on the main scheduler. An error that reaches the subscriber's error handler ends the
     * subscription, after which later inputs are not rendered.
     */
    private fun observerSectionsSubject() {
        sectionsSubjectSubscription = Observable.combineLatest(appStateInputSubject, feedViewBoundsSubject) { input, bounds ->
            // Work on deep copies of the sections and the calculator state
            val sectionsCopy = sectionsDeepCopy(input.sections)
            // Each emission builds its rows from these copies, and the account summary step writes
            // fields onto the copied items.
            val cashBackCalculatorAppStateCopy = input.cashBackCalculatorAppState?.copy()
            input.copy(sections = sectionsCopy, cashBackCalculatorAppState = cashBackCalculatorAppStateCopy) to bounds
        }
            .distinctUntilChanged()
            .observeOn(computationScheduler)
            .map { (input, bounds) ->

                val instantOffersIconEnabled = featureTranslator.getFeatureAppState(store.state)?.instantOffersIcon
                // The instant-offers icon is off when the feature state or its flag is missing.
                val instantOffersIconFeatureAllowed = instantOffersIconEnabled?.enabled ?: false
                // Search is offered only to authenticated users with the search feature enabled.
                val isSearchFeatureEnabled = when {
                    !input.authenticated -> false
                    featureTranslator.isSearchFeatureEnabled(store.state) -> true
                    else -> false
                }
                // The header is mapped before the try. An exception here reaches the subscriber's
                // error handler rather than becoming an empty output.
                val inlineHeader = mapInlineHeaderData(input)

                try {
                    // Each section is mapped with its index, the section after it, and whether an
                    // inline header exists, so spacing can depend on neighbours. Null sections, as
                    // after a load error, give null items.
                    var items = input.sections
                        ?.mapIndexed { index, section ->
                            mapSectionToItemWrappers(
                                section = section,
                                userLocation = input.userLocation,
                                feedViewBounds = bounds,
                                instantOffersIconFeatureAllowed = instantOffersIconFeatureAllowed,
                                locked = input.isLocked,
                                isAuthenticated = input.authenticated,
                                isSearchEnabled = isSearchFeatureEnabled,
                                traversalData = TraversalData(
                                    index = index,
                                    nextSection = input.sections.followingOrNull(index),
                                    hasInlineHeaders = input.inlineHeader?.headerItems?.isNotEmpty() == true
                                )
                            )
                        }
                        ?.flatten()
                        ?.toMutableList()

                    // The alert card goes above everything, but only on a feed that has rows.
                    items?.takeIf { it.isNotEmpty() }?.run {
                        addAlertBanner()?.let {
                            add(0, it)
                        }
                    }

                    var loadingMode: LoadingMode = LoadingMode.NotLoading(false)

                    // Empty and not loading gives NotLoading(empty = true). Empty while loading on
                    // the main feed for an authenticated user gives the dots with a message, and
                    // otherwise plain dots. An empty list while loading is turned into null.
                    if (items.isNullOrEmpty()) {
                        loadingMode = when {
                            // While loading, a loading indicator model is used
                            !input.loading -> LoadingMode.NotLoading(true)
                            isMainFeed() && input.authenticated -> LoadingMode.LoadingDotsMessage
                            else -> LoadingMode.LoadingDots
                        }
                        if (input.loading) items = null
                    } else {
                        // A feed with rows that is still loading, for example while fetching the
                        // next page, gets a Loading row at its end.
                        if (input.loading) {
                            items.add(FeedItemWrapper.Loading)
                        }
                    }

                    WrappersFormerOut(
                        inlineHeaderData = inlineHeader,
                        feedWrappers = items,
                        loadingMode = loadingMode,
                        feedError = input.feedError
                    )
                } catch (e: Throwable) {
                    // Any failure while building rows becomes an empty, not-loading output
                    // carrying the error. handleError then shows it, and the stream keeps running.
                    WrappersFormerOut(
                        inlineHeaderData = InlineHeaderData.Empty,
                        feedWrappers = emptyList(),
                        loadingMode = LoadingMode.NotLoading(empty = true),
                        feedError = e
                    )
                }
            }
            .onBackpressureLatest()
            .subscribeOn(computationScheduler)
            .observeOn(mainScheduler)
            .subscribe(
                { out ->
                    updateEmptyFeedStatus(out)
                    // These three posts happen on the main scheduler, after updateEmptyFeedStatus.
                    feedLiveData.update(out.feedWrappers)
                    inlineHeaderLiveData.update(out.inlineHeaderData)
                    inlineLoadingLiveData.update(out.loadingMode)

                    // If feedWrappers is empty, reset the scroll position
                    if (out.feedWrappers.isNullOrEmpty()) {
                        // Set directly, which relies on this subscriber running on the main
                        // thread.
                        resetScrollPositionLiveData.value = true
                    }

                    checkBoostEducationModal(out.loadingMode)
                    // Called even without an error, so the error LiveData is refreshed with each
                    // output.
                    handleError(out.feedError)
                },
                {
                    // Errors that escape the map step land here.
                    handleError(it)
                }
            )
    }

    private fun retrieveFeedEntry(): FeedEntry? = withFeedNavigationAction { action ->
        feedTranslator.getFeedEntryByAction(store.state, action)
    }

    private fun sectionItemsDeepCopy(items: List<SectionContentItem>): MutableList<SectionContentItem> {
        return items.map { it.deepCopy() }.toMutableList()
    }

    /**
     * Decides whether an untitled section gets a top margin. Map and video-header sections never
     * do. A section led by a brand info item gets one only when that item has a modifier. Sections
     * led by an inline offer, activation, calculator, card type info or education card never do.
     * Any other section gets one when its first item is an inline accessory, when there is no
     * inline header and it is off the main feed, or when it is not the first section. A card-led
     * first section on the main feed gets none; the next one does.
     */
    private fun sectionRequiresMargin(section: Section, traversalData: TraversalData): Boolean {
        val sectionContentItem = section.content.items?.firstOrNull()

        return if (section.isMap || section.requiresVideoHeader) {
            false
        } else if (sectionContentItem is SectionContentItem.ContentFeedItemBrandInfo) {
            sectionContentItem.modifier != null
        } else {
            sectionContentItem !is SectionContentItem.ContentFeedItemInlineOffer &&
                sectionContentItem !is SectionContentItem.ContentFeedItemActivation &&
                sectionContentItem !is SectionContentItem.ContentFeedItemCashBackCalculator &&
                sectionContentItem !is SectionContentItem.ContentFeedItemCardTypeInfo &&
                sectionContentItem !is SectionContentItem.ContentFeedItemEducationCard &&
                (
                    sectionContentItem is SectionContentItem.ContentFeedItemInlineAccessory ||
                        (!traversalData.hasInlineHeaders && !traversalData.isOnMainFeed) ||
                        traversalData.index != 0
                    )
        }
    }

    /**
     * Rebuilds each section with a fresh content whose items are deep-copied one by one. A section
     * whose item list is null comes out with an empty list, so later null checks on items see an
     * empty list instead.
     */
    private fun sectionsDeepCopy(sections: List<Section>?): List<Section>? {
        if (sections == null) {
            return null
        }

        return sections.map { section ->
            val items = mutableListOf<SectionContentItem>()
            // One branch per section kind is needed because copy() belongs to each concrete type;
            // the when must cover every kind for map to return a Section.
            when (section) {
                is Section.Standard -> {
                    section.content.items?.let { items.addAll(it) }
                    section.copy(
                        content = section.content.copy(
                            items = sectionItemsDeepCopy(
                                items
                            )
                        )
                    )
                }
                is Section.Timed -> {
                    section.content.items?.let { items.addAll(it) }
                    section.copy(
                        content = section.content.copy(
                            items = sectionItemsDeepCopy(
                                items
                            )
                        )
                    )
                }
                is Section.Default -> {
                    section.content.items?.let { items.addAll(it) }
                    section.copy(
                        content = section.content.copy(
                            items = sectionItemsDeepCopy(
                                items
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Only a vertical section that begins with an IconTitle item is laid out as a single grid
     * instead of item by item.
     */
    private fun shouldBePlacedOnGridContainer(firstSectionContentItem: SectionContentItem?): Boolean {
        return firstSectionContentItem is SectionContentItem.ContentFeedItemIconTitle
    }

    /**
     * Items without an analytic event dispatch nothing.
     */
    private fun trackofferItemActivationDetails(offerItemActivationDetails: OfferItemActivationDetails) {
        offerItemActivationDetails.analyticEvent?.let {
            store.dispatch(UrlAnalyticsAction.Track(it))
        }
    }

    private fun updateEmptyFeedStatus(wrappersFormerOut: WrappersFormerOut) {
        withFeedNavigationAction(UpdateEmptyFeedStatusFunction(wrappersFormerOut, this))
    }

    /**
     * Runs func with the current feed action and returns its result, or returns null without
     * calling func when onStart has not set one. A lambda that itself returns null looks the same
     * to callers.
     */
    private fun <T> withFeedNavigationAction(func: (DeepLinkAction.FeedNavigation.ContentFeed) -> T): T? {
        // also is inline, so this return leaves withFeedNavigationAction itself.
        offerFeedAction?.also {
            return func(it)
        }

        return null
    }

    /**
     * Unlike most handlers, this one and onBoost dispatch even before onStart, since they do not
     * need the feed action.
     */
    fun activateProductOffer(offerItemActivationDetails: OfferItemActivationDetails) {
        trackofferItemActivationDetails(offerItemActivationDetails)
        store.dispatch(BoostAction.ProductOfferActivation(offerItemActivationDetails))
    }

    fun clearSearch() {
        withFeedNavigationAction { feedAction ->
            store.dispatch(FeedAction.ClearSearch(feedAction))
        }
    }

    /**
     * The item is always removed from the current feed. Only a non-null itemId dismissed as
     * DONT_SHOW_AGAIN also gets the dismissal recorded.
     */
    fun contentFeedItemDismissed(sectionId: String?, itemId: String?, dismissibleType: ContentFeedItemDismissableType) {
        withFeedNavigationAction { feedAction ->
            store.dispatch(
                FeedAction.RemoveOfferAction(
                    sectionId = sectionId,
                    itemId = itemId,
                    feedNavigationAction = feedAction
                )
            )
            if (itemId != null && dismissibleType == ContentFeedItemDismissableType.DONT_SHOW_AGAIN) {
                store.dispatch(
                    FeedAction.ContentFeedItemDismissed(
                        itemId = itemId,
                        feedNavigationAction = feedAction
                    )
                )
            }
        }
    }

    fun convertURLToDeepLinkAction(url: String): DeepLinkAction {
        return deepLinkManager.parse(url)
    }

    /**
     * Maps one section to its rows. Vertical sections become either one grid or one row per item.
     * Other sections are chosen by their first item: map, featured carousel, bonus, welcome offer,
     * or else a horizontal grid. Decorations are then added around the rows: disclaimer, bottom
     * margin, title or top margin, video header and separator.
     */
    fun mapSectionToItemWrappers(
        section: Section,
        userLocation: Location?,
        feedViewBounds: FeedViewBounds,
        instantOffersIconFeatureAllowed: Boolean,
        locked: Boolean,
        isAuthenticated: Boolean,
        isSearchEnabled: Boolean,
        traversalData: TraversalData
    ): List<FeedItemWrapper> {
        val items = mutableListOf<FeedItemWrapper>()
        val isVerticalItemsSection = section.isVertical
        val sectionContentItems = section.content.items
        // A Blank first item lets the section keep its disclaimer, margins and title even when it
        // produced no rows.
        val skipSpacingRequirement = sectionContentItems?.getOrNull(0) is SectionContentItem.ContentFeedItemBlank

        // Sections without a grid layout use one row or column.
        val numRowsOrColumns = (section.layout as? Layout.ContentFeedSectionLayoutGrid)?.numRowsOrColumns ?: 1
        val firstSectionContentItem = sectionContentItems?.firstOrNull()
        when {
            isVerticalItemsSection -> {
                when {
                    shouldBePlacedOnGridContainer(firstSectionContentItem) -> {
                        addVerticalItems(
                            section = section,
                            items = items,
                            locked = locked,
                            numRowsOrColumns = numRowsOrColumns
                        )
                    }
                    // A vertical section with a null item list adds nothing.
                    sectionContentItems != null -> {
                        sectionContentItems.forEachIndexed { index, sectionContentItem ->
                            val isLastItem = index == sectionContentItems.lastIndex
                            when (sectionContentItem) {
                                is SectionContentItem.ContentFeedItemMap -> {
                                    addMapItem(
                                        section = section,
                                        firstSectionContentItem = sectionContentItem,
                                        userLocation = userLocation,
                                        items = items,
                                        mapViewWidth = feedViewBounds.mapWidth,
                                        locked = locked
                                    )
                                }
                                is SectionContentItem.ContentFeedItemImageCardFullWidth -> addFullWidthCardImage(
                                    sectionContentItem = sectionContentItem,
                                    isLastItem = isLastItem,
                                    items = items
                                )
                                is SectionContentItem.ContentFeedItemBrandInfo -> when {
                                    // A brand info item has been customized. It's being used as a featured item.  Not listing
                                    sectionContentItem.modifier != null -> addBrandInfoFeatured(
                                        sectionContentItem = sectionContentItem,
                                        items = items,
                                        locked = locked
                                    )
                                    // Brand items without a modifier are shown only for these two
                                    // display preferences; any other value adds nothing.
                                    sectionContentItem.displayPreference == "CASHBACK" -> {
                                        addBrandInfoItemsVertically(
                                            sectionContentItem = sectionContentItem,
                                            items = items,
                                            instantOffersIconFeatureAllowed = instantOffersIconFeatureAllowed,
                                            locked = locked,
                                            isLastItem = isLastItem || (
                                                index == sectionContentItems.lastIndex - 1 &&
                                                    sectionContentItems.lastOrNull() !is SectionContentItem.ContentFeedItemBrandInfo
                                                )
                                        )
                                    }
                                    sectionContentItem.displayPreference == "FAVORITE_STATUS" -> {
                                        addFavoriteItems(sectionContentItem = sectionContentItem, items = items)
                                    }
                                }
                                is SectionContentItem.ContentFeedItemCard -> addCardAsGrid(
                                    sectionContentItem = sectionContentItem,
                                    items = items,
                                    instantOffersIconFeatureAllowed = instantOffersIconFeatureAllowed,
                                    locked = locked
                                )
                                is SectionContentItem.ContentFeedItemSlideToRevealCard -> {
                                    addRevealedItemVertically(
                                        sectionId = section.id,
                                        sectionContentItem = sectionContentItem,
                                        items = items,
                                        locked = locked
                                    )
                                }
                                is SectionContentItem.ContentFeedItemCallout -> addCallout(
                                    sectionContentItem = sectionContentItem,
                                    items = items
                                )
                                is SectionContentItem.ContentFeedItemHTMLText -> addHTMLText(
                                    sectionContentItem = sectionContentItem,
                                    items = items
                                )
                                is SectionContentItem.ContentFeedItemHeroOffer -> addHeroOffer(
                                    sectionContentItem = sectionContentItem,
                                    items = items
                                )
                                is SectionContentItem.ContentFeedItemVenues -> addVenues(
                                    sectionContentItem = sectionContentItem,
                                    isAuthenticated = isAuthenticated,
                                    isSearchEnabled = isSearchEnabled,
                                    instantOffersIconEnabled = instantOffersIconFeatureAllowed,
                                    items = items
                                )
                                is SectionContentItem.ContentFeedItemCardTypeInfo -> addCardTypeInfo(
                                    sectionContentItem = sectionContentItem,
                                    items = items
                                )
                                is SectionContentItem.ContentFeedItemInlineOffer -> addInlineOffer(
                                    sectionContentItem = sectionContentItem,
                                    items = items
                                )
                                is SectionContentItem.ContentFeedItemWelcomeOffer -> addWelcomeOffer(
                                    section = section,
                                    sectionContentItem = sectionContentItem,
                                    items = items
                                )
                                is SectionContentItem.ContentFeedItemActivationCard -> addActivationCardAsGrid(
                                    sectionContentItem = sectionContentItem,
                                    activationCardViewBounds = feedViewBounds.activationCardViewBounds,
                                    items = items,
                                    locked = locked
                                )
                                is SectionContentItem.ContentFeedItemActivation -> {
                                    addVerticalBankOfferActivation(
                                        sectionContentItem = sectionContentItem,
                                        items = items,
                                        locked = locked,
                                        last = isLastItem
                                    )
                                }
                                is SectionContentItem.ContentFeedItemEducationCard -> addVerticalProgramEducation(
                                    sectionId = section.id,
                                    sectionContentItem = sectionContentItem,
                                    items = items,
                                    backgroundColor = section.backgroundColor
                                )
                                is SectionContentItem.ContentFeedItemSettingsRow -> addSettingsRow(
                                    sectionContentItem = sectionContentItem,
                                    items = items
                                )
                                is SectionContentItem.ContentFeedItemSearch -> addSearchItem(
                                    sectionContentItem = sectionContentItem,
                                    items = items
                                )
                                is SectionContentItem.ContentFeedItemAccountSummary -> addAccountSummary(
                                    sectionContentItem = sectionContentItem,
                                    items = items
                                )
                                is SectionContentItem.ContentFeedItemHeroProductOfferActivation -> addHeroProductOfferActivation(
                                    sectionContentItem = sectionContentItem,
                                    items = items
                                )
                                is SectionContentItem.ContentFeedItemCashBackCalculator -> addContentFeedItemCashBackCalculator(
                                    sectionContentItem = sectionContentItem,
                                    items = items
                                )
                                is SectionContentItem.ContentFeedItemOfferShare -> items.add(FeedItemWrapper.OfferShare(sectionContentItem))
                                is SectionContentItem.ContentFeedItemInlineCTA -> {
                                    val actionItemCTA = FeedItemWrapper.ActionItemCTA(
                                        sectionContentItem.id,
                                        sectionContentItem.analytics,
                                        sectionContentItem.actionButton
                                    )
                                    items.add(actionItemCTA)
                                }
                                is SectionContentItem.ContentFeedItemInlineAccessory -> addStreakStatus(
                                    sectionContentItem = sectionContentItem,
                                    items = items
                                )
                                else -> noOp()
                            }
                        }
                    }
                }
            }

            // Outside vertical sections only the first item is passed to addMapItem, so only its
            // venues are shown.
            firstSectionContentItem is SectionContentItem.ContentFeedItemMap -> {
                addMapItem(
                    section = section,
                    firstSectionContentItem = firstSectionContentItem,
                    userLocation = userLocation,
                    items = items,
                    mapViewWidth = feedViewBounds.mapWidth,
                    locked = locked
                )
            }

            firstSectionContentItem is SectionContentItem.ContentFeedItemFeatured -> {
                addFeaturedItem(
                    section = section,
                    items = items,
                    locked = locked
                )
            }

            firstSectionContentItem is SectionContentItem.ContentFeedItemBonus -> {
                addBonusItems(section = section, items = items)
            }

            firstSectionContentItem is SectionContentItem.ContentFeedItemWelcomeOffer -> {
                addWelcomeOffer(section = section, sectionContentItem = firstSectionContentItem, items = items)
            }

            else -> {
                addHorizontalItems(
                    section = section,
                    items = items,
                    instantOffersIconFeatureAllowed = instantOffersIconFeatureAllowed,
                    locked = locked,
                    numRowsOrColumns = numRowsOrColumns
                )
            }
        }

        // Sections that produced nothing, and do not begin with a Blank item, get no decorations
        // and so take no space.
        if (items.isNotEmpty() || skipSpacingRequirement) {
            section.disclaimer?.let { disclaimerText ->
                items.add(
                    FeedItemWrapper.SimpleText(
                        text = disclaimerText,
                        textColor = section.secondaryTextColor,
                        backgroundColor = section.backgroundColor
                    )
                )
            }

            // A bottom margin separates sections whose backgrounds differ. For the last section
            // the comparison is against null, so it gets a margin only when it has a background
            // color.
            if (section.backgroundColor != traversalData.nextSection?.backgroundColor) {
                // A disclaimer row already adds space, so the margin after it is halved to 16dp.
                val spaceSize = if (section.disclaimer != null) {
                    VERTICAL_SPACE_SMALL
                } else {
                    VERTICAL_SPACE
                }
                items.add(FeedItemWrapper.SectionMargin(size = spaceSize, backgroundColor = section.backgroundColor))
            }
            // Title rows are prepended after the bottom rows are appended, so they land above the
            // content.
            addTitleIfNeeded(
                section = section,
                items = items,
                traversalData = traversalData
            )

            if (section.requiresVideoHeader) {
                // Inserted last at index 0, so the video header sits above the title and its
                // margins.
                items.add(0, FeedItemWrapper.VideoHeader)
            }

            // At the end of each section having items, add a separator
            section.separator?.also { separator ->
                items.add(FeedItemWrapper.Separator(separator))
            }
        }

        return items
    }

    /**
     * Reads the entry from store.state rather than the passed state. It does nothing before
     * onStart or when the entry is missing.
     */
    override fun newState(state: BaseAppState) {
        withFeedNavigationAction { feedAction ->

            feedTranslator.getFeedEntryByAction(store.state, feedAction)?.let { feedEntry ->

                handleError(feedEntry.pagedData.error)

                // On error, the sections are dropped so the pipeline shows an empty feed along
                // with the error.
                val sections = if (feedEntry.pagedData.error == null) feedEntry.pagedData.items else null
                val userCoordinate = feedTranslator.getUsersLastKnowLocation(store.state)

                val authenticated = feedTranslator.getAuthenticationStatus(store.state)

                // An unknown lock state is treated as locked.
                val locked = feedTranslator.getOffersLocked(store.state) ?: true

                // Feeding the subject triggers a rebuild if view bounds have already been reported
                // and the copied input differs from the last one.
                appStateInputSubject.onNext(
                    AppStateInput(
                        sections = sections,
                        inlineHeader = feedEntry.inlineHeader,
                        userLocation = userCoordinate,
                        loading = feedEntry.pagedData.loading,
                        authenticated = authenticated,
                        isLocked = locked,
                        feedError = feedEntry.pagedData.error,
                        cashBackCalculatorAppState = feedEntry.cashBackCalculatorAppState,
                        feedContext = feedEntry.feedContext
                    )
                )

                errorLiveData.update(feedEntry.actionError)

                // With showActionCard false, any card from the entry is hidden by publishing null.
                if (showActionCard) {
                    actionCardLiveData.update(feedEntry.floatingActionCard)
                } else {
                    actionCardLiveData.update(null)
                }
            }
        }
    }

    fun onActionEmitted(action: DoshAction) {
        store.dispatch(action)
    }

    fun onBoost(offerItemActivationDetails: OfferItemActivationDetails) {
        trackofferItemActivationDetails(offerItemActivationDetails)
        store.dispatch(BoostAction.Activation(offerItemActivationDetails))
    }

    fun onCashBackCalculatorChooseOfferClicked(
        title: String,
        selectedOffer: SectionContentItem.ContentFeedItemCashBackCalculator.Offer,
        allOffers: List<SectionContentItem.ContentFeedItemCashBackCalculator.Offer>
    ) {
        withFeedNavigationAction { feedAction ->
            store.dispatch(
                FeedAction.CashBackCalculatorChooseOffer(
                    title = title,
                    selectedOffer = selectedOffer,
                    allOffers = allOffers,
                    feedNavigationAction = feedAction
                )
            )
        }
    }

    fun onCashBackCalculatorSliderProgressChanged(progress: Int) {
        withFeedNavigationAction { feedAction ->
            store.dispatch(
                FeedAction.CashBackCalculatorSliderProgressChanged(
                    progress = progress,
                    feedNavigationAction = feedAction
                )
            )
        }
    }

    /**
     * Only reports analytics; the store is not changed.
     */
    fun onCashBackCalculatorSliderProgressStopped(
        offer: SectionContentItem.ContentFeedItemCashBackCalculator.Offer,
        totalSpend: Int,
        totalSpendDisplay: String,
        cashBack: Int,
        cashBackDisplay: String
    ) {
        feedAnalyticsService.trackCashBackCalculatorSliderStopped(
            offer,
            totalSpend,
            totalSpendDisplay,
            cashBack,
            cashBackDisplay
        )
    }

    fun onCategoryClicked(categoryId: String) {
        withFeedNavigationAction { feedAction ->
            store.dispatch(FeedAction.SelectCategory(categoryId = categoryId, feedNavigationAction = feedAction))
        }
    }

    /**
     * Closes the feed in the store before unsubscribing, so the Close action is dispatched while
     * this subscriber is still registered. Then the pipeline and the permission helper are
     * released.
     */
    override fun onCleared() {
        super.onCleared()
        withFeedNavigationAction { feedAction ->
            store.dispatch(FeedAction.Close(feedAction))
        }
        store.unsubscribe(this)
        sectionsSubjectSubscription?.unsubscribe()

        feedPushPermissionHelper?.clear()
    }

    fun onDeepLinkActionTriggered(deepLink: DeepLinkAction) {
        withFeedNavigationAction { feedAction ->
            store.dispatch(FeedAction.DeepLinkActionTrigger(feedAction, deepLink))
        }
    }

    fun onDisplayOfferMoreInfo(moreInfo: OfferMoreInfo?) {
        moreInfo?.analyticEvent?.let { analyticEvent ->
            store.dispatch(UrlAnalyticsAction.Track(analyticEvent))
        }
    }

    fun onErrorHandled() {
        withFeedNavigationAction { feedAction ->
            store.dispatch(FeedAction.ActionErrorHandled(feedAction))
        }
    }

    fun onFeedItemClicked(analytics: List<Analytic>?) {
        withFeedNavigationAction { feedAction ->
            store.dispatch(FeedAction.TrackContentFeedItemTapped(feedNavigationAction = feedAction, analytics = analytics))
        }
    }

    fun onFeedItemRevealed(offerId: String, timeLeftToRedeem: Long, analytic: List<Analytic>?) {
        withFeedNavigationAction { feedAction ->
            store.dispatch(
                FeedAction.ActivateOfferRevealed(
                    offerId = offerId,
                    timeLeftToRedeem = timeLeftToRedeem,
                    analytic = analytic,
                    feedNavigationAction = feedAction
                )
            )
        }
    }

    /**
     * Only tracks the tap; the store is not changed.
     */
    fun onFilterBarButtonClicked() {
        withFeedNavigationAction { feedAction ->
            feedAnalyticsService.trackFeedShowByTapped(feedAction.feedId)
        }
    }

    /**
     * Tracks the removal, then asks the store to drop the filter option from the current feed.
     */
    fun onFilterBarRemoveButtonClicked(selectorId: String, optionId: String) {
        withFeedNavigationAction { feedAction ->
            feedAnalyticsService.trackFeedFilterRemoved(feedAction.feedId, selectorId, optionId)
            store.dispatch(FeedAction.RemoveFilter(optionId = optionId, feedNavigationAction = feedAction))
        }
    }

    fun onHeaderActionClicked(analytics: List<Analytic>?) {
        withFeedNavigationAction { feedAction ->
            store.dispatch(FeedAction.TrackContentFeedSectionHeaderActionTapped(feedNavigationAction = feedAction, analytics = analytics))
        }
    }

    /**
     * Redeeming is allowed only for a bonus whose state is COMPLETED; any other or missing state
     * is ignored.
     */
    fun onRewardBonusClicked(sectionId: String, contentFeedItemBonus: SectionContentItem.ContentFeedItemBonus) {
        if (contentFeedItemBonus.bonus?.metadata?.state != ContentFeedItemBonusState.COMPLETED) {
            return
        }

        withFeedNavigationAction { feedAction ->
            store.dispatch(
                FeedAction.RedeemBonus(
                    feedNavigationAction = feedAction,
                    sectionId = sectionId,
                    bonusId = contentFeedItemBonus.id
                )
            )
        }
    }

    fun onSegmentControlClicked(segmentId: String) {
        withFeedNavigationAction { feedAction ->
            store.dispatch(FeedAction.RefreshForSegment(segmentId = segmentId, feedNavigationAction = feedAction))
        }
    }

    /**
     * Sets the feed action and the card flag first, since every following branch reads them. A
     * main feed that wants a refresh is started only once authentication is known; until then
     * nothing is dispatched here. Any other feed that already has items is re-rendered from the
     * current state, and one without items is started.
     */
    fun onStart(
        parentFeedAction: DeepLinkAction.FeedNavigation.ContentFeed?,
        offerFeedAction: DeepLinkAction.FeedNavigation.ContentFeed,
        showActionCard: Boolean = true
    ) {
        this.offerFeedAction = offerFeedAction
        this.showActionCard = showActionCard

        if (this.offerFeedAction == DeepLinkAction.FeedNavigation.MAIN_FEED &&
            feedTranslator.shouldRefreshOnFeedShow(store.state)
        ) {
            if (hasAuthenticationBeenDetermined()) {
                withFeedNavigationAction { feedAction ->
                    store.dispatch(FeedAction.Start(parentFeedNavigationAction = parentFeedAction, feedNavigationAction = feedAction))
                }
            }
        } else if (hasItems()) {
            newState(store.state)
        } else {
            withFeedNavigationAction { feedAction ->
                store.dispatch(FeedAction.Start(parentFeedNavigationAction = parentFeedAction, feedNavigationAction = feedAction))
            }
        }
    }

    /**
     * Starting is allowed only for a bonus whose state is UNLOCKED.
     */
    fun onStartBonusClicked(sectionId: String, contentFeedItemBonus: SectionContentItem.ContentFeedItemBonus) {
        if (contentFeedItemBonus.bonus?.metadata?.state != ContentFeedItemBonusState.UNLOCKED) {
            return
        }

        withFeedNavigationAction { feedAction ->
            store.dispatch(
                FeedAction.ActivateBonus(
                    feedNavigationAction = feedAction,
                    sectionId = sectionId,
                    bonusId = contentFeedItemBonus.id
                )
            )
        }
    }

    /**
     * Lets the next start track the screen and announce it for accessibility again.
     */
    fun onStop() {
        hasTrackedScreen = false
        hasAnnouncedScreen = false
    }

    fun onSwitchMapState(sectionId: String, mapItemId: String, expandedState: Boolean) {
        withFeedNavigationAction { feedAction ->
            store.dispatch(
                FeedAction.ChangeMapStateAction(
                    sectionId = sectionId,
                    itemId = mapItemId,
                    expandedState = expandedState,
                    feedNavigationAction = feedAction
                )
            )
        }
    }

    fun onUnlockClicked() {
        withFeedNavigationAction { feedAction ->
            store.dispatch(FeedAction.TrackContentFeedUnlockTapped(feedNavigationAction = feedAction))
        }
    }

    fun removeSection(sectionId: String?) {
        withFeedNavigationAction { feedAction ->
            store.dispatch(FeedAction.RemoveSectionAction(sectionId = sectionId, feedNavigationAction = feedAction))
        }
    }

    /**
     * Asks the store to reload the current feed; the new state arrives through newState.
     */
    fun reset() {
        withFeedNavigationAction { feedAction ->
            store.dispatch(FeedAction.Refresh(feedAction))
        }
    }

    /**
     * While the next page loads, the pipeline appends a Loading row below the existing rows.
     */
    fun loadNextPage() {
        withFeedNavigationAction { feedAction ->
            store.dispatch(FeedAction.LoadMore(feedAction))
        }
    }

    /**
     * Returns the announcement text at most once per start. With title T and analytics screen S it
     * returns "T S", or just S when there is no title. If the entry or S is missing, it returns
     * null and leaves the flag unset, so a later call can try again.
     */
    fun screenNameForAccessibility(): String? {
        var discoverAccessibility: String? = null
        if (!hasAnnouncedScreen) {
            retrieveFeedEntry()?.let { feedEntry ->
                if (feedEntry.analyticsScreen != null) {
                    hasAnnouncedScreen = true

                    discoverAccessibility = getScreenName(feedEntry)?.let {
                        "$it ${feedEntry.analyticsScreen}"
                    } ?: feedEntry.analyticsScreen
                }
            }
        }
        return discoverAccessibility
    }

    /**
     * Runs once on the computation scheduler with a subscription that is not kept. The work reads
     * the captured clusters rather than the emitted value.
     */
    fun sendMapOfferViewedAnalytics(clusters: Set<com.google.maps.android.clustering.Cluster<out BrandClusterItem>>) {
        Observable.just(clusters).subscribeOn(computationScheduler)
            .subscribe(
                {
                    // Offer-viewed events go out only for store items of clusters whose items have
                    // size one. A missing cash back is sent as 0 with an empty type, and errors
                    // are dropped.
                    clusters.forEach { cluster ->
                        if (cluster.items.size == 1) {
                            cluster.items.forEach { brandClusterItem ->
                                if (brandClusterItem is BrandClusterItem.Store) {
                                    val venue = brandClusterItem.item.venue
                                    // A missing cash back is sent as an amount of 0f.
                                    val analyticAmount = venue.offer.cashBack?.analyticAmount ?: 0f
                                    val analyticType = venue.offer.cashBack?.analyticType ?: ""
                                    offersAnalyticsService.trackOfferViewed(
                                        venue.brand.name,
                                        analyticAmount,
                                        venue.offer.id,
                                        analyticType
                                    )
                                }
                            }
                        }
                    }
                },
                {}
            )
    }

    /**
     * The flag is set even when there is no entry or analytics screen, so tracking is not retried
     * until onStop.
     */
    fun trackScreen() {
        if (!hasTrackedScreen) {
            retrieveFeedEntry()?.let { feedEntry ->
                feedEntry.analyticsScreen?.also { analyticsScreen ->
                    feedAnalyticsService.trackScreen(analyticsScreen)
                }
            }
            hasTrackedScreen = true
        }
    }

    /**
     * The first call starts the pipeline. Later calls rebuild the rows for the latest store input
     * with the new sizes.
     */
    fun updateFeedViewBounds(feedViewBounds: FeedViewBounds) {
        feedViewBoundsSubject.onNext(feedViewBounds)
    }

    /**
     * Everything the screen needs to draw the inline header: its rows, whether it reacts to
     * scrolling, its background, and the shadow strip height and drawable.
     */
    data class InlineHeaderData(
        val items: List<FeedItemWrapper>,
        val hasScrollEffect: Boolean,
        val backgroundColor: DynamicColor,
        val shadowHeight: Int,
        @DrawableRes val shadowBackgroundRes: Int
    ) {

        companion object {
            /**
             * Used when building rows fails: no header rows, transparent background, no shadow.
             */
            val Empty = InlineHeaderData(
                items = emptyList(),
                hasScrollEffect = false,
                backgroundColor = PoweredByDoshCommonColors.TRANSPARENT.asDynamicColor(),
                shadowHeight = 0,
                shadowBackgroundRes = 0
            )
        }
    }

    /**
     * Snapshot of the store values the pipeline renders. Its equality, after deep copying, is what
     * distinctUntilChanged compares.
     */
    private data class AppStateInput(
        val sections: List<Section>?,
        val inlineHeader: ContentFeedInlineHeader?,
        val userLocation: Location?,
        val loading: Boolean,
        val authenticated: Boolean,
        val isLocked: Boolean,
        val feedError: Throwable?,
        val cashBackCalculatorAppState: CashBackCalculatorAppState?,
        val feedContext: FeedContext
    )

    /**
     * One pipeline result. feedWrappers is null while loading with nothing to show, and feedError
     * carries the entry's error or a failure from building rows.
     */
    internal data class WrappersFormerOut(
        val inlineHeaderData: InlineHeaderData,
        val feedWrappers: List<FeedItemWrapper>?,
        val loadingMode: LoadingMode,
        val feedError: Throwable?
    )

    /**
     * Sizes are converted by getDp once, when the companion is initialised. They are used for
     * header shadows, card image padding, map heights and section spacing.
     */
    companion object {
        val INLINE_HEADER_HEIGHT_SHADOW = getDp(12)
        val INLINE_HEADER_HEIGHT_FADE = getDp(20)
        val CARD_IMAGE_VERTICAL_PADDING_WITH_ITEMS = getDp(25)
        val EXPANDED_MAP_HEIGHT = getDp(300)
        val COLLAPSED_MAP_HEIGHT = getDp(105)
        val VERTICAL_SPACE = getDp(32)
        val VERTICAL_SPACE_SMALL = getDp(16)

        const val INLINE_HEADER_HEIGHT_NONE = 0
    }
}
