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

sealed class FeedAction(waitForAuthentication: Boolean = false) : DoshAction(waitForAuthentication) {

    fun findFavoritableItemFromSection(
        section: Section?,
        itemId: String?,
        foundItemCallback: (SectionContentItem.FavoritableContentFeedItem) -> Unit,
        otherItemCallback: (SectionContentItem.FavoritableContentFeedItem) -> Unit
    ) {
        // A null section or content adds nothing, and each favoritable item goes to exactly one
        // callback.
        section?.content?.items?.forEach { sectionContentItem ->
            when (sectionContentItem) {
                is SectionContentItem.FavoritableContentFeedItem -> {
                    // A null itemId matches only items whose id is also null.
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

    abstract val feedNavigationAction: DeepLinkAction.FeedNavigation

    /**
     * Expects the loyalty bonus at index 0 and its associated bonus at index 1, and replaces both
     * items in place. It does nothing if the list is null, has fewer than two items, or either
     * item has the wrong type.
     */
    protected fun handleBonusActivation(
        contentFeedItems: MutableList<SectionContentItem>?,
        isActivation: Boolean
    ) {
        if (contentFeedItems == null) return
        val loyaltyBonus = (contentFeedItems.getOrNull(0) as? ContentFeedItemBonus)
        val associatedBonus = (contentFeedItems.getOrNull(1) as? ContentFeedItemBonus)

        val loyaltyBonusAwardStart = loyaltyBonus?.bonus as? ContentFeedItemBonusAwardStart
        val associatedBonusStart = associatedBonus?.bonus

        // Both items must be bonuses, and the first must hold an award start, before anything is
        // written.
        if (loyaltyBonus == null || associatedBonus == null || loyaltyBonusAwardStart == null || associatedBonusStart == null) return

        val updatedBonusStartMetadata = loyaltyBonusAwardStart.copy()
        val updatedBonusMetadata = associatedBonusStart.copy()

        if (isActivation) {
            updatedBonusStartMetadata.update(updatedBonusStartMetadata.metadataAfterActivation)
            // The associated bonus takes its next metadata from the loyalty copy updated on the
            // line above, so these two updates must stay in this order.
            updatedBonusMetadata.update(updatedBonusStartMetadata.nextBonusMetadataAfterActivation)
        } else {
            // A deactivation rolls back both copies instead of applying metadata.
            updatedBonusStartMetadata.rollback()
            updatedBonusMetadata.rollback()
        }

        // Both items are rebuilt with their original id and analytics, and only the bonus is
        // swapped.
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
     * Does nothing when there is no auth-aware feed state or no entry for this action.
     */
    override fun reduce(state: AppState) {
        state.authAwareFeedAppState?.getFeedEntryByAction(feedNavigationAction)?.let {
            reduce(it)
        }
    }

    protected abstract fun reduce(feedEntry: FeedEntry)

    data class Start(
        val parentFeedNavigationAction: DeepLinkAction.FeedNavigation.ContentFeed?,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation.ContentFeed
    ) :
        FeedAction(true) {
        // No entry exists yet, so one is created and stored under its action before reducing. This
        // replaces any earlier entry with that key.
        override fun reduce(state: AppState) {
            val feedEntry = FeedEntry(
                feedNavigationAction,
                feedNavigationAction.header.title
            )
            // Store the new entry on the state before reducing it
            state.authAwareFeedAppState?.entries?.put(feedEntry.action, feedEntry)
            reduce(feedEntry)
        }

        override fun reduce(feedEntry: FeedEntry) {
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
         * The silent flag is set on every refresh, so a later non-silent refresh clears it.
         */
        override fun reduce(feedEntry: FeedEntry) {
            feedEntry.pagedData.apply {
                performingSilentRefresh = isSilent
                reset()
                onNextPageFetchingAttempt()
            }
        }
    }

    object RefreshAll : FeedAction(false) {
        override val feedNavigationAction: DeepLinkAction.FeedNavigation.ContentFeed =
            DeepLinkAction.FeedNavigation.MAIN_FEED

        override fun reduce(feedEntry: FeedEntry) {
        }
    }

    data class RefreshAllFeedSections(val sectionIdMatching: Regex) : FeedAction(false) {
        override val feedNavigationAction: DeepLinkAction.FeedNavigation.ContentFeed =
            DeepLinkAction.FeedNavigation.MAIN_FEED

        override fun reduce(feedEntry: FeedEntry) {
        }
    }

    data class LoadMore(override val feedNavigationAction: DeepLinkAction.FeedNavigation) :
        FeedAction(false) {

        override fun reduce(feedEntry: FeedEntry) {
            // Unlike Start and Refresh, this keeps the pages already loaded.
            feedEntry.pagedData.onNextPageFetchingAttempt()
        }
    }

    data class RefreshForSegment(
        val segmentId: String,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction(false) {

        override fun reduce(feedEntry: FeedEntry) {
            // Only the segment id changes, and the rest of the feed context is kept.
            feedEntry.feedContext = feedEntry.feedContext.copy(segmentId = segmentId)
        }
    }

    data class Search(
        val term: String,
        val location: Location?,
        val locationNormalized: SearchLocation?,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction(false) {

        override fun reduce(feedEntry: FeedEntry) {
            feedEntry.floatingActionCard = null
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
}
