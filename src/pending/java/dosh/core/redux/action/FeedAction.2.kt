package dosh.core.redux.action

import dosh.core.SectionContentItem
import dosh.core.deeplink.DeepLinkAction
import dosh.core.extensions.timeToEnd
import dosh.core.model.Pagination
import dosh.core.model.Section
import dosh.core.model.feed.ContentFeedScreenResponse
import dosh.core.model.feed.FeedContext
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.FavoriteState
import dosh.core.redux.appstate.FeedEntry

sealed class FeedAction(reduceBeforeNavigation: Boolean = false) : DoshAction(reduceBeforeNavigation) {

    data class ClearSearch(override val feedNavigationAction: DeepLinkAction.FeedNavigation) :
        FeedAction() {

        override fun reduce(feedEntry: FeedEntry) {
            feedEntry.floatingActionCard = null
            feedEntry.searchAppState.apply {
                searchTerm = ""
                locationNormalized = null
                searchLocation = null
            }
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
            feedEntry.feedContext = feedEntry.feedContext.copy(showByOptions = showByOptions)
        }
    }

    data class RemoveFilter(
        val optionId: String,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {

        override fun reduce(feedEntry: FeedEntry) {
            val updatedShowByOptions = buildList {
                feedEntry.feedContext.showByOptions?.forEach { showByOption ->
                    val updateOptions = showByOption.options.filter { it != optionId }
                    // A filter group left with no options is dropped.
                    if (updateOptions.isNotEmpty()) add(FeedContext.ShowByOption(showByOption.id, updateOptions))
                }
            }
            // Removing the last option stores null, not an empty list.
            feedEntry.feedContext =
                feedEntry.feedContext.copy(showByOptions = if (updatedShowByOptions.isEmpty()) null else updatedShowByOptions)
        }
    }

    data class LoadMoreContentSection(
        val section: Section,
        val pagination: Pagination,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction(true) {

        override fun reduce(feedEntry: FeedEntry) {
            feedEntry.pagedData.loading = true
        }
    }

    data class LoadContentFeedSuccess(
        val response: ContentFeedScreenResponse,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {

        override fun reduce(state: AppState) {
            super.reduce(state)
            state.authAwareFeedAppState?.run {
                offersLocked = response.offersLocked
            }

            response.contentFeedScreen?.run {
                state.sessionID = session
            }

            response.contentFeedScreen?.header?.run {
                val brandId = favoritedBrand?.brandId
                val brandName = favoritedBrand?.brandName
                if (brandId != null && brandName != null) {
                    // A favorite entry is written only when id, name and flag are all present.
                    val favorited = favoritedBrand?.favorited ?: return@run
                    state.authedAppState.favoritesMap[brandId] = FavoriteState(brandName, favorited, false)
                }
            }
        }

        override fun reduce(feedEntry: FeedEntry) {
            feedEntry.run {
                analyticsScreen = response.contentFeedScreen?.analyticScreen
                contentFeedHeader = response.contentFeedScreen?.header
                // The analytics screen and header are set before this return. A response with no
                // screen therefore clears them and leaves the rest of the entry unchanged.
                val contentFeedScreen = response.contentFeedScreen ?: return
                contentFeedScreen.feed?.apply {

                    // Sections are removed from this copy, not from the response's own list.
                    val sections = sections?.toMutableList()
                    if (sections != null) {
                        val iteratorSections = sections.iterator()
                        while (iteratorSections.hasNext()) {
                            val section: Section = iteratorSections.next()

                            // Drop amplified cash back items whose interval has already ended
                            val iterator = section.content.items?.iterator()
                            while (iterator?.hasNext() == true) {
                                val item: SectionContentItem = iterator.next()
                                val interval =
                                    item.cashBackAmplifiedDetails?.interval ?: continue

                                val ms = interval.timeToEnd()
                                // Only items whose interval timeToEnd reports exactly 0 are
                                // removed. Items without amplified details are skipped by the
                                // continue above and always kept.
                                if (ms == 0L) {
                                    iterator.remove()
                                }
                            }
                            // A section left with no items is dropped. A section whose items list
                            // is null is kept, because the check only passes for a non-null, empty
                            // list.
                            if (section.content.items?.isEmpty() == true) {
                                iteratorSections.remove()
                            }
                        }
                        // The empty state and paging are updated only when the feed has a sections
                        // list.
                        feedEntry.emptyState = emptyState
                        pagedData.onPageResponse(sections, pagination)
                    }

                    val floatingActionCard = contentFeedScreen.floatingActionCard
                    // A missing card or button passes this check, since null is never NotHandled.
                    // The card is hidden only if either button's action is NotHandled.
                    val hasValidAction = floatingActionCard?.primaryActionButton?.action?.deepLinkAction !is DeepLinkAction.NotHandled &&
                            floatingActionCard?.secondaryActionButton?.action?.deepLinkAction !is DeepLinkAction.NotHandled

                    feedEntry.floatingActionCard = floatingActionCard?.takeIf { hasValidAction }

                    feedEntry.inlineHeader = contentFeedScreen.inlineHeader
                    feedEntry.feedContext = contentFeedScreen.context
                }
            }

        }
    }

}
