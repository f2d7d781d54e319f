/*
 * Defines the sealed family of feed actions that the redux store reduces against AppState. The
 * base reduce(state) looks up the FeedEntry keyed by the action's feedNavigationAction and passes
 * it to the subclass's reduce(feedEntry); if there is no feed state or no matching entry, nothing
 * changes. Some subclasses override reduce(state) to create, replace or remove entries, or to
 * change state outside the entry, before or after calling super. Many reducers mutate the entry's
 * pagedData sections, feedContext, search state or calculator state in place, while several have
 * empty bodies and change nothing. Several subclasses are Parcelable, some through @Parcelize and
 * some with a hand-written CREATOR whose read order must mirror writeToParcel.
 */
package dosh.core.redux.action

import dosh.core.Location
import dosh.core.SectionContentItem
import dosh.core.SectionContentItem.ContentFeedItemBonus
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.SearchLocation
import dosh.core.model.Section
import dosh.core.model.feed.Bonus.ContentFeedItemBonusAwardStart
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.FeedEntry
import dosh.core.utils.noOp
import dosh.core.extensions.timeToEnd
import dosh.core.model.Pagination
import dosh.core.model.feed.ContentFeedScreenResponse
import dosh.core.model.feed.FeedContext
import dosh.core.redux.appstate.FavoriteState
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.Content
import dosh.core.model.feed.ContentFeed
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import android.os.Parcel
import dosh.core.exceptions.ActivateSlideToRevealException
import dosh.core.model.feed.InlineHeaderItem
import dosh.core.model.feed.ToggleState

/**
 * Each subclass passes a flag to DoshAction through waitForAuthentication, which defaults to
 * false; Start, Refresh, LoadMoreContentSection, the bonus, reveal, error-handled, deep-link and
 * RefreshSection actions pass true.
 */
sealed class FeedAction(waitForAuthentication: Boolean = false) : DoshAction(waitForAuthentication) {

    /**
     * Splits the favoritable items of a section between two callbacks. An item whose id equals
     * itemId goes to foundItemCallback and every other favoritable item goes to otherItemCallback,
     * so each favoritable item is visited exactly once. If several items share the id, each one
     * goes to foundItemCallback.
     */
    fun findFavoritableItemFromSection(
        section: Section?,
        itemId: String?,
        foundItemCallback: (SectionContentItem.FavoritableContentFeedItem) -> Unit,
        otherItemCallback: (SectionContentItem.FavoritableContentFeedItem) -> Unit
    ) {
        // A null section, null content or null item list produces no callbacks at all.
        section?.content?.items?.forEach { sectionContentItem ->
            when (sectionContentItem) {
                is SectionContentItem.FavoritableContentFeedItem -> {
                    if (sectionContentItem.id == itemId) {
                        foundItemCallback(sectionContentItem)
                    } else {
                        otherItemCallback(sectionContentItem)
                    }
                }
                else -> {
                    // Nothing to update
                    noOp()
                }
            }
        }
    }

    /**
     * This is the key that the base reduce(state) uses to find the FeedEntry, so it decides which
     * feed an action affects.
     */
    abstract val feedNavigationAction: DeepLinkAction.FeedNavigation

    /**
     * Swaps the bonus pair held in the first two slots of a section's item list. Slot 0 must be a
     * ContentFeedItemBonus whose bonus is a ContentFeedItemBonusAwardStart, and slot 1 must be any
     * ContentFeedItemBonus. If either check fails, the list is left untouched. Activation applies
     * the post-activation metadata, and any other call rolls both bonuses back.
     */
    protected fun handleBonusActivation(
        contentFeedItems: MutableList<SectionContentItem>?,
        isActivation: Boolean
    ) {
        // A null list means the section was not found by the caller, so there is nothing to
        // update.
        if (contentFeedItems == null) return
        // getOrNull keeps lists with fewer than two items from throwing. A null result here ends
        // the method at the guard below.
        val loyaltyBonus = (contentFeedItems.getOrNull(0) as? ContentFeedItemBonus)
        val associatedBonus = (contentFeedItems.getOrNull(1) as? ContentFeedItemBonus)

        val loyaltyBonusAwardStart = loyaltyBonus?.bonus as? ContentFeedItemBonusAwardStart
        val associatedBonusStart = associatedBonus?.bonus

        // Past this guard both slots exist, so the indexed writes at 0 and 1 below cannot go out
        // of range.
        if (loyaltyBonus == null || associatedBonus == null || loyaltyBonusAwardStart == null || associatedBonusStart == null) return

        // The changes are made on copy() and clone() results, which are then wrapped in new items,
        // so slots 0 and 1 end up holding new item objects.
        val updatedBonusStartMetadata = loyaltyBonusAwardStart.copy()
        val updatedBonusMetadata = associatedBonusStart.clone()

        if (isActivation) {
            // Order matters: the second bonus reads nextBonusMetadataAfterActivation from the copy
            // after the copy has already been updated on this line.
            updatedBonusStartMetadata.update(updatedBonusStartMetadata.metadataAfterActivation)
            updatedBonusMetadata.update(updatedBonusStartMetadata.nextBonusMetadataAfterActivation)
        } else {
            updatedBonusStartMetadata.rollback()
            updatedBonusMetadata.rollback()
        }

        // The id and analytics are carried over from the old items, so only the bonus payload
        // changes.
        contentFeedItems[0] = ContentFeedItemBonus(
            loyaltyBonus.id,
            loyaltyBonus.analytics,
            updatedBonusStartMetadata
        )

        contentFeedItems[1] = ContentFeedItemBonus(
            associatedBonus.id,
            associatedBonus.analytics,
            updatedBonusMetadata
        )
    }

    /**
     * Callers of other actions reach their reducer through this path. If authAwareFeedAppState is
     * null, or no entry is stored for feedNavigationAction, the call does nothing.
     */
    override fun reduce(state: AppState) {
        state.authAwareFeedAppState?.getFeedEntryByAction(feedNavigationAction)?.let {
            reduce(it)
        }
    }

    /**
     * Holds the per-entry state change for each subclass. It only runs once an entry has been
     * found, or one has been created as in Start.
     */
    protected abstract fun reduce(feedEntry: FeedEntry)

    /**
     * parentFeedNavigationAction is stored on the action but is not read by either reducer below.
     */
    data class Start(
        val parentFeedNavigationAction: DeepLinkAction.FeedNavigation.ContentFeed?,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation.ContentFeed
    ) :
        FeedAction(true) {
        // Start does not call super, because the entry does not exist yet. It builds a fresh entry
        // titled from the navigation header and reduces that.
        override fun reduce(state: AppState) {
            val feedEntry = FeedEntry(
                feedNavigationAction,
                feedNavigationAction.header.title
            )
            // Store the new entry on the state before reducing it
            state.authAwareFeedAppState?.entries?.put(feedEntry.action, feedEntry)
            // If authAwareFeedAppState is null, the put above is skipped but this still runs on
            // the new entry, which is then not stored anywhere. An existing entry under the same
            // key is replaced.
            reduce(feedEntry)
        }

        override fun reduce(feedEntry: FeedEntry) {
            // reset is called before onNextPageFetchingAttempt, so the first page fetch starts
            // from an empty paging state.
            feedEntry.pagedData.apply {
                reset()
                onNextPageFetchingAttempt()
            }
        }
    }

    data class Refresh(
        override val feedNavigationAction: DeepLinkAction.FeedNavigation,
        val isSilent: Boolean = false
    ) :
        FeedAction(true) {
        /**
         * Works the same as Start's entry reducer, but the entry must already exist. The silent
         * flag is set on pagedData before reset and the fetch attempt are recorded.
         */
        override fun reduce(feedEntry: FeedEntry) {
            feedEntry.pagedData.apply {
                performingSilentRefresh = isSilent
                reset()
                onNextPageFetchingAttempt()
            }
        }
    }

    /**
     * Always targets MAIN_FEED, and its entry reducer is empty, so reducing it never changes the
     * feed entry.
     */
    object RefreshAll : FeedAction(false) {
        override val feedNavigationAction: DeepLinkAction.FeedNavigation.ContentFeed =
            DeepLinkAction.FeedNavigation.MAIN_FEED

        override fun reduce(feedEntry: FeedEntry) {
        }
    }

    /**
     * Holds the regex without using it in the reducer. Like RefreshAll it is keyed to MAIN_FEED
     * and leaves the entry unchanged.
     */
    data class RefreshAllFeedSections(val sectionIdMatching: Regex) : FeedAction(false) {
        override val feedNavigationAction: DeepLinkAction.FeedNavigation.ContentFeed =
            DeepLinkAction.FeedNavigation.MAIN_FEED

        override fun reduce(feedEntry: FeedEntry) {
        }
    }

    data class LoadMore(override val feedNavigationAction: DeepLinkAction.FeedNavigation) :
        FeedAction(false) {

        /**
         * Unlike Refresh, this does not reset, so the existing pages are kept and only a next-page
         * attempt is recorded.
         */
        override fun reduce(feedEntry: FeedEntry) {
            feedEntry.pagedData.onNextPageFetchingAttempt()
        }
    }

    data class RefreshForSegment(
        val segmentId: String,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction(false) {

        override fun reduce(feedEntry: FeedEntry) {
            // The context is replaced with a copy that differs only in segmentId, so the other
            // context fields are kept.
            feedEntry.feedContext = feedEntry.feedContext.copy(segmentId = segmentId)
        }
    }

    data class Search(
        val term: String,
        val location: Location?,
        val locationNormalized: SearchLocation?,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction(false) {

        /**
         * Stores the search inputs and clears the floating action card. Recommendation fields are
         * cleared so they do not carry over into the new search context.
         */
        override fun reduce(feedEntry: FeedEntry) {
            feedEntry.floatingActionCard = null
            // let is used here only as a scope. The three search fields are written onto the
            // entry's existing searchAppState object.
            feedEntry.searchAppState.let {
                it.searchTerm = term
                it.locationNormalized = locationNormalized
                it.searchLocation = location
            }
            // Clear the recommendation fields of the feed context
            feedEntry.feedContext =
                feedEntry.feedContext.copy(
                    recommendationNodeId = null,
                    recommendationModelId = null,
                    algorithm = null
                )
        }
    }

    data class ClearSearch(override val feedNavigationAction: DeepLinkAction.FeedNavigation) :
        FeedAction() {

        /**
         * Resets the search state and clears a different set of context fields than Search does:
         * the replaced query term, the did-you-mean term and the invalid-location flag.
         * Recommendation fields are left as they are.
         */
        override fun reduce(feedEntry: FeedEntry) {
            feedEntry.floatingActionCard = null
            feedEntry.searchAppState.apply {
                searchTerm = ""
                locationNormalized = null
                searchLocation = null
            }
            // Only these three fields become null; showByOptions, segmentId and the other fields
            // survive the copy.
            feedEntry.feedContext = feedEntry.feedContext.copy(
                replacedQueryTerm = null,
                didYouMeanTerm = null,
                hasInvalidLocation = null
            )
        }
    }

    data class ApplyFilters(
        val showByOptions: List<FeedContext.ShowByOption>?,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {

        override fun reduce(feedEntry: FeedEntry) {
            // Replaces the whole filter list. Passing null clears all filters.
            feedEntry.feedContext = feedEntry.feedContext.copy(showByOptions = showByOptions)
        }
    }

    data class RemoveFilter(
        val optionId: String,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {

        /**
         * Removes one option value from every filter group and rebuilds the list. For example,
         * groups X=[a,b] and Y=[a] with optionId a give X=[b], and Y is dropped because it becomes
         * empty.
         */
        override fun reduce(feedEntry: FeedEntry) {
            val updatedShowByOptions = buildList {
                feedEntry.feedContext.showByOptions?.forEach { showByOption ->
                    val updateOptions = showByOption.options.filter { it != optionId }
                    // Groups left with no options are left out rather than kept empty.
                    if (updateOptions.isNotEmpty()) add(FeedContext.ShowByOption(showByOption.id, updateOptions))
                }
            }
            // When every group has been dropped, showByOptions becomes null rather than an empty
            // list, the same as having no filters at all.
            feedEntry.feedContext =
                feedEntry.feedContext.copy(showByOptions = if (updatedShowByOptions.isEmpty()) null else updatedShowByOptions)
        }
    }

    data class LoadMoreContentSection(
        val section: Section,
        val pagination: Pagination,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction(true) {

        /**
         * Only the loading flag is set here. The section and pagination fields are not used by
         * this reducer.
         */
        override fun reduce(feedEntry: FeedEntry) {
            // LoadMoreSectionContentSuccess clears this flag again.
            feedEntry.pagedData.loading = true
        }
    }

    data class LoadContentFeedSuccess(
        val response: ContentFeedScreenResponse,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {

        /**
         * Calls super first so the entry reducer runs before the account-wide fields are updated.
         * Those fields are still updated when no entry exists for this feed.
         */
        override fun reduce(state: AppState) {
            super.reduce(state)
            state.authAwareFeedAppState?.run {
                // offersLocked is copied as is, including when contentFeedScreen is null.
                offersLocked = response.offersLocked
            }

            response.contentFeedScreen?.run {
                // The session id is only overwritten when a screen is present. With a null screen
                // the previous session id is kept.
                state.sessionID = session
            }

            // Records the header's favorited brand in the shared favorites map, keyed by brandId,
            // so the favorite state is known outside this feed.
            response.contentFeedScreen?.header?.run {
                val brandId = favoritedBrand?.brandId
                val brandName = favoritedBrand?.brandName
                if (brandId != null && brandName != null) {
                    // return@run leaves only this header block. A null favorited flag skips the
                    // map write without stopping the rest of reduce(state).
                    val favorited = favoritedBrand?.favorited ?: return@run
                    state.authedAppState.favoritesMap[brandId] = FavoriteState(brandName, favorited, false)
                }
            }
        }

        /**
         * analyticsScreen and contentFeedHeader are assigned even when the screen is null, in
         * which case both become null. Every later field is only written when a screen and its
         * feed are present.
         */
        override fun reduce(feedEntry: FeedEntry) {
            feedEntry.run {
                analyticsScreen = response.contentFeedScreen?.analyticScreen
                contentFeedHeader = response.contentFeedScreen?.header
                val contentFeedScreen = response.contentFeedScreen ?: return
                // Everything in this block, including the floating card, inline header and
                // feedContext, is skipped when the screen has no feed, and those entry fields keep
                // their old values.
                contentFeedScreen.feed?.apply {

                    // The name shadows the feed's own sections. The list is a mutable copy, so
                    // sections can be dropped without changing the response's list, although the
                    // items inside each section are removed from their own lists in place.
                    val sections = sections?.toMutableList()
                    if (sections != null) {
                        // An explicit iterator is needed so that sections can be removed while the
                        // list is being walked without a ConcurrentModificationException.
                        val iteratorSections = sections.iterator()
                        while (iteratorSections.hasNext()) {
                            val section: Section = iteratorSections.next()

                            // Drop amplified cash back items whose interval has already ended
                            val iterator = section.content.items?.iterator()
                            // A null item list ends the loop at once, because the null check makes
                            // hasNext fail.
                            while (iterator?.hasNext() == true) {
                                val item: SectionContentItem = iterator.next()
                                // Items without amplified details or without an interval are
                                // skipped through continue and always kept.
                                val interval =
                                    item.cashBackAmplifiedDetails?.getInterval() ?: continue

                                val ms = interval.timeToEnd()
                                // Only an interval whose remaining time is exactly 0 removes the
                                // item. For example, an item with 0 ms left is dropped, while one
                                // with 5000 ms left stays.
                                if (ms == 0L) {
                                    iterator.remove()
                                }
                            }
                            // A section whose items were all removed is dropped. For example, two
                            // items that have both ended remove the whole section. A section with
                            // a null item list is kept.
                            if (section.content.items?.isEmpty() == true) {
                                iteratorSections.remove()
                            }
                        }
                        // The empty state and the page are only stored when the feed has a section
                        // list. With null sections, pagedData is left unchanged.
                        feedEntry.emptyState = emptyState
                        pagedData.onPageResponse(sections, pagination)
                    }

                    val floatingActionCard = contentFeedScreen.floatingActionCard
                    // A missing card or button gives null here, and null is not NotHandled, so
                    // missing buttons count as valid. The card is only rejected when a present
                    // button resolves to NotHandled.
                    val hasValidAction = floatingActionCard?.primaryActionButton?.action?.deepLinkAction !is DeepLinkAction.NotHandled &&
                            floatingActionCard?.secondaryActionButton?.action?.deepLinkAction !is DeepLinkAction.NotHandled

                    // For example, a card whose primary button is NotHandled is stored as null,
                    // which hides it.
                    feedEntry.floatingActionCard = floatingActionCard?.takeIf { hasValidAction }

                    feedEntry.inlineHeader = contentFeedScreen.inlineHeader
                    // The whole context is replaced by the server's context, so filters or search
                    // fields set locally are overwritten on each full load.
                    feedEntry.feedContext = contentFeedScreen.context
                }
            }

        }
    }

    data class LoadMoreSectionsSuccess(
        val response: ContentFeed,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation,
        var reset: Boolean = false
    ) : FeedAction() {
        /**
         * Applies the same expiry filter as LoadContentFeedSuccess to an extra page of sections,
         * then adds the page to pagedData. If the response has no sections, nothing happens at
         * all: no reset and no page response.
         */
        override fun reduce(feedEntry: FeedEntry) {
            response.sections?.toMutableList()?.let { mappedSections ->
                // Drop amplified cash-back items whose interval has ended, then sections left empty
                val sectionIterator = mappedSections.iterator()
                while (sectionIterator.hasNext()) {
                    val section = sectionIterator.next()
                    val itemIterator = section.content.items?.iterator()
                    // The null check on the iterator lets sections with a null item list pass
                    // through unfiltered.
                    while (itemIterator != null && itemIterator.hasNext()) {
                        // A missing detail, interval or time gives null, which is not 0L, so only
                        // items with exactly 0 ms left are removed.
                        if (itemIterator.next().cashBackAmplifiedDetails?.getInterval()?.timeToEnd() == 0L) {
                            itemIterator.remove()
                        }
                    }
                    if (section.content.items?.isEmpty() == true) {
                        sectionIterator.remove()
                    }
                }

                // reset is a var that defaults to false. When true, the old pages are cleared
                // before this page is stored, so the page replaces the old ones instead of being
                // appended.
                if (reset) {
                    feedEntry.pagedData.reset()
                }

                feedEntry.pagedData.onPageResponse(mappedSections, response.pagination)
            }
        }
    }

    data class LoadMoreSectionContentSuccess(
        val content: Content,
        val section: Section,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        /**
         * Merges the next content page into the section that is already loaded, matched by section
         * id.
         */
        override fun reduce(feedEntry: FeedEntry) {
            // If no id matches, the content is dropped, but loading is still cleared.
            feedEntry.pagedData.items.find { it.id == section.id }.let {
                // If the stored section's item list is null, the new items are not added, but the
                // pagination is still updated below.
                it?.content?.let { sectionContent ->
                    content.items?.let { contentItems ->
                        sectionContent.items?.addAll(contentItems)
                    }
                    sectionContent.pagination = content.pagination
                }
            }

            // The flag is cleared whether or not a section matched, which pairs with
            // LoadMoreContentSection setting it.
            feedEntry.pagedData.loading = false
        }
    }

    data class LoadMoreError(
        val error: Throwable,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        override fun reduce(feedEntry: FeedEntry) {
            // The error is passed to pagedData; this action does not change actionError.
            feedEntry.pagedData.onError(error)
        }
    }

    data class NavigateToFavoritesFeed(
        val parentFeedNavigationAction: DeepLinkAction.FeedNavigation.ContentFeed?,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation.FavoritesFeed
    ) : FeedAction() {
        /**
         * super runs first, but its entry reducer is empty, so it changes nothing. The real work
         * is building the favorites entry.
         */
        override fun reduce(state: AppState) {
            super.reduce(state)

            // The parent context is read before the put, so the new entry inherits the parent's
            // filters and search context. Without a parent, or if the parent entry is missing, a
            // default FeedContext is used.
            val parentFeedContext = parentFeedNavigationAction?.let {
                state.authAwareFeedAppState?.getFeedEntryByAction(it)?.feedContext
            }

            // The put replaces any existing favorites entry under the same key. If
            // authAwareFeedAppState is null, nothing is stored.
            state.authAwareFeedAppState?.entries?.put(
                feedNavigationAction,
                FeedEntry(
                    feedNavigationAction,
                    feedContext = parentFeedContext ?: FeedContext()
                )
            )
        }

        override fun reduce(feedEntry: FeedEntry) {
        }
    }

    data class Close(
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        /**
         * super runs before the removal while the entry still exists. The entry reducer is empty,
         * so the removal is the only effect.
         */
        override fun reduce(state: AppState) {
            super.reduce(state)

            state.authAwareFeedAppState?.entries?.remove(feedNavigationAction)
        }

        override fun reduce(feedEntry: FeedEntry) {
        }
    }

    data class TrackContentFeedItemTapped(
        override val feedNavigationAction: DeepLinkAction.FeedNavigation,
        val analytics: List<Analytic>?
    ) : FeedAction() {
        /**
         * Leaves the entry unchanged. Reducing this action makes no change to state.
         */
        override fun reduce(feedEntry: FeedEntry) {
        }
    }

    data class TrackContentFeedSectionHeaderActionTapped(
        override val feedNavigationAction : DeepLinkAction.FeedNavigation,
        val analytics: List<Analytic>?) : FeedAction() {
        /**
         * Leaves the entry unchanged. The analytics list is carried on the action and not read
         * here.
         */
        override fun reduce(feedEntry: FeedEntry) {}
    }

    data class TrackContentFeedUnlockTapped(override val feedNavigationAction: DeepLinkAction.FeedNavigation) : FeedAction() {
        /**
         * Has no entry reducer work, so reducing it changes no state.
         */
        override fun reduce(feedEntry: FeedEntry) {}
    }

    data class TrackLoadMoreVenuesTapped(
        val offerName: String,
        val offerId: String,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        /**
         * The offer name and id are not read, and state is left unchanged.
         */
        override fun reduce(feedEntry: FeedEntry) {
            noOp()
        }
    }

    @Parcelize
    data class RemoveOfferAction(
        val sectionId: String?,
        val itemId: String?,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction(), Parcelable {
        /**
         * Removes one item from a section and then drops the section once it has no items left.
         */
        override fun reduce(feedEntry: FeedEntry) {
            val sectionToUpdate = feedEntry.pagedData.items.find { it.id == sectionId }
            // Only the first item with a matching id is found and removed, so other items with the
            // same id stay.
            val contentItemToDelete =
                sectionToUpdate?.content?.items?.find { it.id == itemId }
            val contentItems = sectionToUpdate?.content?.items
            contentItemToDelete?.let { contentItems?.remove(it) }
            // Drop the whole section once its last item is gone
            if (contentItems?.isEmpty() == true) {
                // The check runs even when no item was removed, so a matching section whose item
                // list was already empty is removed too.
                feedEntry.pagedData.items.remove(sectionToUpdate)
            }
        }
    }

    @Parcelize
    data class UpdateListToReflectUnFavorite(
        val sectionId: String?,
        val itemId: String?,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction(), Parcelable {
        /**
         * Marks the matching favoritable item as not favorite and animating, and sets every other
         * favoritable item in the same section to not animating. Non-favoritable items and other
         * sections are left as they are.
         */
        override fun reduce(feedEntry: FeedEntry) {
            val sectionToUpdate = feedEntry.pagedData.items.find { it.id == sectionId }
            val contentItemToUnFavorite = itemId
            sectionToUpdate?.content?.items?.forEach {
                if (it is SectionContentItem.FavoritableContentFeedItem) {
                    // Only the matching item has isFavorite changed. The other items keep their
                    // favorite state and only lose their animation flag.
                    if (it.id == contentItemToUnFavorite) {
                        it.isFavorite = false
                        it.shouldAnimate = true
                    } else {
                        it.shouldAnimate = false
                    }
                } else {
                    noOp()
                }
            }
        }
    }

    data class UpdateListToReflectFavorite(
        val sectionId: String?,
        val itemId: String?,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction(), Parcelable {

        /**
         * Mirrors UpdateListToReflectUnFavorite. The matching item becomes favorite, and every
         * other favoritable item keeps its isFavorite value but stops animating. An unknown
         * section id does nothing.
         */
        override fun reduce(feedEntry: FeedEntry) {
            feedEntry.pagedData.items.find { it.id == sectionId }
                ?.content
                ?.items
                ?.forEach {
                    when (it) {
                        is SectionContentItem.FavoritableContentFeedItem -> {
                            val isFavorite = it.id == itemId
                            // Non-matching items are never set to false here, so favorites
                            // elsewhere in the section survive.
                            if (isFavorite) it.isFavorite = true
                            // Only the newly favorited item animates
                            it.shouldAnimate = isFavorite
                        }
                        else -> noOp()
                    }
                }
        }

        /**
         * A hand-written Parcelable creator. Reads must happen in the same order as writeToParcel
         * writes: sectionId, itemId, then the navigation action.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UpdateListToReflectFavorite> = object : Parcelable.Creator<UpdateListToReflectFavorite> {
                override fun createFromParcel(parcel: Parcel): UpdateListToReflectFavorite = with(parcel) {
                    // The null assertion throws a NullPointerException if the parcel holds a null
                    // navigation action. The two id strings can be null.
                    UpdateListToReflectFavorite(
                        sectionId = readString(),
                        itemId = readString(),
                        feedNavigationAction = readParcelable(UpdateListToReflectFavorite::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<UpdateListToReflectFavorite?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Changing this write order without changing createFromParcel to match would make the
         * fields read back in the wrong places.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(sectionId)
            dest.writeString(itemId)
            dest.writeParcelable(feedNavigationAction, flags)
        }
    }

    data class RemoveSectionAction(
        val sectionId: String?,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction(), Parcelable {

        override fun reduce(feedEntry: FeedEntry) {
            // filterNot builds a new list and replaces pagedData.items, removing every section
            // with the matching id, not just the first one.
            feedEntry.pagedData.items = feedEntry.pagedData.items.filterNot { it.id == sectionId }.toMutableList()
        }

        /**
         * Reads mirror writeToParcel: sectionId, then the navigation action, which must not be
         * null.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RemoveSectionAction> = object : Parcelable.Creator<RemoveSectionAction> {
                override fun createFromParcel(parcel: Parcel): RemoveSectionAction = with(parcel) {
                    RemoveSectionAction(
                        sectionId = readString(),
                        feedNavigationAction = readParcelable(RemoveSectionAction::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<RemoveSectionAction?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(sectionId)
            dest.writeParcelable(feedNavigationAction, flags)
        }
    }

    data class ActivateOfferAction(
        val sectionId: String?,
        val itemId: String?,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction(), Parcelable {

        /**
         * Finds the item by section id and then item id, and asks it to recompute its modifier
         * state. If either lookup fails, nothing happens.
         */
        override fun reduce(feedEntry: FeedEntry) {
            val offer = feedEntry.pagedData.items.find { it.id == sectionId }
                ?.content
                ?.items?.find { it.id == itemId }
            offer?.calculateModifierState()
        }

        /**
         * Field order here must match writeToParcel: sectionId, itemId, then the navigation
         * action.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ActivateOfferAction> = object : Parcelable.Creator<ActivateOfferAction> {
                override fun createFromParcel(parcel: Parcel): ActivateOfferAction = with(parcel) {
                    ActivateOfferAction(
                        sectionId = readString(),
                        itemId = readString(),
                        feedNavigationAction = readParcelable(ActivateOfferAction::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<ActivateOfferAction?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(sectionId)
            dest.writeString(itemId)
            dest.writeParcelable(feedNavigationAction, flags)
        }
    }

    data class ActivateBonus(
        val sectionId: String,
        val bonusId: String,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {

        /**
         * If sectionId matches no section, null is passed on and handleBonusActivation returns
         * without changes.
         */
        override fun reduce(feedEntry: FeedEntry) {
            handleBonusActivation(
                feedEntry.pagedData.items.find { it.id == sectionId }?.content?.items,
                true
            )
        }
    }

    data class ActivateBonusError(
        val sectionId: String,
        val error: Throwable,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {

        override fun reduce(feedEntry: FeedEntry) {
            // Rolls the bonus pair back first, then stores the error. The error is set even if no
            // section matched or the rollback was skipped.
            handleBonusActivation(
                feedEntry.pagedData.items.find { it.id == sectionId }?.content?.items,
                false
            )
            feedEntry.actionError = error
        }
    }

    /**
     * Remove the Redeemed Bonus from AppState PagedData items.
     * @property sectionId the redeemed Bonus identifier
     * @property bonusId the Id.
     * @property feedNavigationAction the Feed Navigation context of the action.
     */
    data class RedeemBonus(
        val sectionId: String,
        val bonusId: String,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction(true) {
        /**
         * Removes only the first section with a matching id and then stops. bonusId is not used in
         * the removal.
         */
        override fun reduce(feedEntry: FeedEntry) {
            feedEntry.pagedData.items.apply {
                // A list iterator allows removal during the walk, and break avoids scanning the
                // rest of the list after the match.
                val iterator = listIterator()
                while (iterator.hasNext()) {
                    val section = iterator.next()
                    if (section.id == sectionId) {
                        iterator.remove()
                        break
                    }
                }
            }
        }

        /**
         * Compares the same three properties that hashCode combines, so equal actions always have
         * equal hashes. Any property added here must also be added to hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RedeemBonus) return false
            if (sectionId != other.sectionId) return false
            if (bonusId != other.bonusId) return false
            if (feedNavigationAction != other.feedNavigationAction) return false
            return true
        }

        /**
         * For example, hashes 1, 2 and 3 give (1×31+2)×31+3 = 1026.
         */
        override fun hashCode(): Int = (sectionId.hashCode() * 31 + bonusId.hashCode()) * 31 + feedNavigationAction.hashCode()
    }

    /**
     * @property index the index of the bonus in the list.
     * @property section the redeemed Bonus details.
     * @property error the error.
     * @property feedNavigationAction the Feed Navigation context of the action.
     */
    data class RedeemBonusError(
        val index: Int,
        val section: Section,
        val error: Throwable,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction(true) {
        override fun reduce(feedEntry: FeedEntry) {
            // Reinserts the section at its old position. index must be between 0 and the current
            // size, or the list's add throws an IndexOutOfBoundsException.
            feedEntry.pagedData.items.add(index, section)
            feedEntry.actionError = error
        }

        /**
         * error is compared with the Throwable's equals, which is identity-based unless the
         * exception class overrides it, so two errors that look the same may not be equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RedeemBonusError) return false
            if (index != other.index) return false
            if (section != other.section) return false
            if (error != other.error) return false
            if (feedNavigationAction != other.feedNavigationAction) return false
            return true
        }

        /**
         * Uses the same four properties as equals, in the usual 31-multiplier chain.
         */
        override fun hashCode(): Int {
            var result = index
            result = 31 * result + section.hashCode()
            result = 31 * result + error.hashCode()
            result = 31 * result + feedNavigationAction.hashCode()
            return result
        }
    }

    /**
     * @property offerId the revealed Offer identifier.
     * @property timeLeftToRedeem the countdown left to redeem this Offer.
     * @property analytic the analytics of the action.
     * @property feedNavigationAction the Feed Navigation context of the action.
     */
    data class ActivateOfferRevealed(
        val offerId: String,
        val timeLeftToRedeem: Long,
        val analytic: List<Analytic>?,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction(true) {
        override fun reduce(feedEntry: FeedEntry) {
        }

        /**
         * First sets isRevealed on every slide-to-reveal item whose id matches, across the section
         * items that performActionOnFeedAppStateSectionItems visits. Then it calls super, which
         * runs an empty entry reducer.
         */
        override fun reduce(state: AppState) {
            val feed = state.authAwareFeedAppState
            feed?.performActionOnFeedAppStateSectionItems {
                if (it is SectionContentItem.ContentFeedItemSlideToRevealCard) {
                    if (it.id == offerId) {
                        it.isRevealed = true
                    }
                }
            }
            // super runs after the item update. With the empty entry reducer it has no further
            // effect.
            super.reduce(state)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActivateOfferRevealed) return false

            if (offerId != other.offerId) return false
            if (timeLeftToRedeem != other.timeLeftToRedeem) return false
            if (analytic != other.analytic) return false
            if (feedNavigationAction != other.feedNavigationAction) return false

            return true
        }

        /**
         * A null analytics list adds 0 to the hash, which matches equals treating two null lists
         * as equal.
         */
        override fun hashCode(): Int = ((offerId.hashCode() * 31 + timeLeftToRedeem.hashCode()) * 31 + (analytic?.hashCode() ?: 0)) * 31 + feedNavigationAction.hashCode()
    }

    /**
     * @property offerId the Offer identifier.
     * @property error the error of the failed reveal.
     * @property feedNavigationAction the Feed Navigation context of the action.
     */
    data class ActivateOfferRevealedFailed(
        val offerId: String,
        val error: Throwable,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction(true) {
        override fun reduce(feedEntry: FeedEntry) {
            // Wraps the failure in ActivateSlideToRevealException so that error handling can tell
            // a failed reveal apart from other action errors.
            feedEntry.actionError = ActivateSlideToRevealException(error)
        }

        /**
         * Resets the matching cards to not revealed before super. super then stores the wrapped
         * error, but only if an entry exists for this feed.
         */
        override fun reduce(state: AppState) {
            val feed = state.authAwareFeedAppState
            feed?.performActionOnFeedAppStateSectionItems {
                if (it is SectionContentItem.ContentFeedItemSlideToRevealCard) {
                    if (it.id == offerId) {
                        it.isRevealed = false
                    }
                }
            }
            super.reduce(state)
        }

        /**
         * Compares all three properties, matching the hash below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActivateOfferRevealedFailed) return false

            if (offerId != other.offerId) return false
            if (error != other.error) return false
            if (feedNavigationAction != other.feedNavigationAction) return false

            return true
        }

        override fun hashCode(): Int = (offerId.hashCode() * 31 + error.hashCode()) * 31 + feedNavigationAction.hashCode()
    }

    /**
     * @property feedNavigationAction the Feed Navigation context of the action.
     */
    data class ActionErrorHandled(override val feedNavigationAction: DeepLinkAction.FeedNavigation) : FeedAction(true) {
        override fun reduce(feedEntry: FeedEntry) {
            // Clears whatever error ActivateBonusError, RedeemBonusError or a failed reveal
            // stored, so the same error is not handled twice.
            feedEntry.actionError = null
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionErrorHandled) return false
            if (feedNavigationAction != other.feedNavigationAction) return false
            return true
        }

        /**
         * Uses only feedNavigationAction, the one property compared in equals.
         */
        override fun hashCode(): Int = feedNavigationAction.hashCode()
    }

    /**
     * @property feedNavigationAction the Feed Navigation context of the action
     * @property deepLinkAction the deep link action of this trigger.
     */
    data class DeepLinkActionTrigger(
        override val feedNavigationAction: DeepLinkAction.FeedNavigation,
        val deepLinkAction: DeepLinkAction
    ) : FeedAction(true) {
        /**
         * Leaves the entry unchanged; the deep link is carried on the action and not applied here.
         */
        override fun reduce(feedEntry: FeedEntry) {
            // no-op
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeepLinkActionTrigger) return false
            if (feedNavigationAction != other.feedNavigationAction) return false
            if (deepLinkAction != other.deepLinkAction) return false
            return true
        }

        /**
         * Combines the same two properties that equals compares.
         */
        override fun hashCode(): Int = feedNavigationAction.hashCode() * 31 + deepLinkAction.hashCode()
    }

    // Remove FeedItemCard Events

    /**
     * @param itemId the id of the dismissed content feed item
     * @param feedNavigationAction the navigation action of the dismissed item
     */
    @Parcelize
    data class ContentFeedItemDismissed(
        val itemId: String,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction(), Parcelable {
        /**
         * Leaves the entry unchanged when an item is dismissed; itemId is not read here.
         */
        override fun reduce(feedEntry: FeedEntry) : Unit = noOp()
    }

    // CashBack Calculator Actions

    /**
     * @param title - the title for the segmented array of offers
     * @param selectedOffer - the currently selected offer
     * @param allOffers - the list of offers
     * @param feedNavigationAction - the navigation action of the feed item
     */
    data class CashBackCalculatorChooseOffer(
        val title: String,
        val selectedOffer: SectionContentItem.ContentFeedItemCashBackCalculator.Offer,
        val allOffers: List<SectionContentItem.ContentFeedItemCashBackCalculator.Offer>,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        /**
         * Copies the title, selected offer and offer list into the entry's calculator state. The
         * slider values are left as they are.
         */
        override fun reduce(feedEntry: FeedEntry) {
            feedEntry.cashBackCalculatorAppState.apply {
                this.title = this@CashBackCalculatorChooseOffer.title
                this.selectedOffer = this@CashBackCalculatorChooseOffer.selectedOffer
                this.allOffers = this@CashBackCalculatorChooseOffer.allOffers
            }
        }
    }

    /**
     * The change of the slider's value in the inline calculator
     */
    data class CashBackCalculatorSliderProgressChanged(
        val progress: Int,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        /**
         * Sets the inline slider value and clears the modal value, so only one source of progress
         * is set at a time.
         */
        override fun reduce(feedEntry: FeedEntry) {
            feedEntry.cashBackCalculatorAppState.apply {
                this.sliderProgress = progress
                this.sliderProgressFromModal = null
            }
        }
    }

    /**
     * Value changes finished in the modal calculator view
     */
    data class CashBackCalculatorSpendAmountChangeFinished(
        val progress: Int,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        /**
         * The reverse of the inline case: the modal value is stored and the inline value is
         * cleared. After either action, at most one of the two is non-null.
         */
        override fun reduce(feedEntry: FeedEntry) {
            feedEntry.cashBackCalculatorAppState.apply {
                this.sliderProgress = null
                this.sliderProgressFromModal = progress
            }
        }
    }

    data class CashBackCalculatorOfferSelected(
        val offer: SectionContentItem.ContentFeedItemCashBackCalculator.Offer,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        /**
         * Choosing a new offer clears both progress values, so neither slider keeps a value from
         * the previous offer.
         */
        override fun reduce(feedEntry: FeedEntry) {
            feedEntry.cashBackCalculatorAppState.apply {
                this.sliderProgress = null
                this.sliderProgressFromModal = null
                this.selectedOffer = this@CashBackCalculatorOfferSelected.offer
            }
        }
    }

    // Other Feed Actions

    data class RefreshSection(
            val sectionId: String,
            override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction(true) {
        /**
         * Leaves the FeedEntry unchanged; its difference from the others is passing true to FeedAction.
         */
        override fun reduce(feedEntry: FeedEntry) : Unit = noOp()
    }

    /** CARDS **/

    /**
     * - updating single section
     */
    data class UpdateSectionAction(
        val sectionId: String?,
        val newSection: Section,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation,
    ) : FeedAction() {

        override fun reduce(feedEntry: FeedEntry) {
            // Replaces every section with the matching id by newSection and builds a new list for
            // pagedData.items. If no id matches, the list is rebuilt with the same sections.
            feedEntry.pagedData.items = feedEntry.pagedData.items.map { section ->
                if (section.id == sectionId) newSection
                else section
            }.toMutableList()
        }
    }

    /** OPEN MAP **/

    /**
     * - changes map card state (expanded or collapsed)
     */
    data class ChangeMapStateAction(
        val sectionId: String,
        val itemId: String,
        val expandedState: Boolean,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation,
    ) : FeedAction() {

        override fun reduce(feedEntry: FeedEntry) {
            val section = feedEntry.pagedData.items.firstOrNull { it.id == sectionId }
            val item = section?.content?.items?.firstOrNull { it.id == itemId }
            // The section and item must both exist and the item must be a map item; otherwise the
            // action is ignored.
            val mapItem = item as? SectionContentItem.ContentFeedItemMap ?: return
            // Only this map item's expanded flag changes. The section and the list are not
            // rebuilt.
            mapItem.expanded = this.expandedState
        }
    }

    /**
     * - change the selected category within the feed
     */
    data class SelectCategory(
        val categoryId: String,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation,
    ) : FeedAction() {

        /**
         * Selects one category by setting the context's category list to contain just this id and
         * updating the toggle state of every category in the inline header.
         */
        override fun reduce(feedEntry: FeedEntry) {
            // This writes categoryIds on the current context object in place, unlike the other
            // actions, which assign a copy of the context.
            feedEntry.feedContext.categoryIds = listOf(categoryId)
            // map is used only for its side effects and its result is ignored. Header items that
            // are not category filters are skipped.
            feedEntry.inlineHeader?.headerItems?.forEach { headerItem ->
                (headerItem as? InlineHeaderItem.CategoryFilter)?.categories?.map { category ->
                    category.state = when (category.id == categoryId) {
                        // For example, categories a, b and c with b selected become UNSELECTED,
                        // SELECTED, UNSELECTED. An unknown id leaves all of them UNSELECTED.
                        true -> ToggleState.SELECTED
                        false -> ToggleState.UNSELECTED
                    }
                }
            }
        }
    }
}
