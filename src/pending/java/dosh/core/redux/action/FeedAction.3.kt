package dosh.core.redux.action

import dosh.core.deeplink.DeepLinkAction
import dosh.core.extensions.timeToEnd
import dosh.core.model.Section
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.Content
import dosh.core.model.feed.ContentFeed
import dosh.core.model.feed.FeedContext
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.FeedEntry

sealed class FeedAction : DoshAction() {
    abstract val feedNavigationAction: DeepLinkAction.FeedNavigation

    open fun reduce(state: AppState) {
        // Does nothing when there is no auth-aware feed state or no entry for this action.
        state.authAwareFeedAppState?.getFeedEntryByAction(feedNavigationAction)?.let { reduce(it) }
    }

    protected abstract fun reduce(feedEntry: FeedEntry)

    data class LoadMoreSectionsSuccess(
        val response: ContentFeed,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation,
        var reset: Boolean = false
    ) : FeedAction() {
        override fun reduce(feedEntry: FeedEntry) {
            // The list is copied, but the sections are shared with the response, so removing items
            // changes them in place. Null sections skip the whole step, including the reset.
            response.sections?.toMutableList()?.let { mappedSections ->
                // Drop amplified cash-back items whose interval has ended, then sections left empty
                val sectionIterator = mappedSections.iterator()
                while (sectionIterator.hasNext()) {
                    val section = sectionIterator.next()
                    val itemIterator = section.content.items?.iterator()
                    while (itemIterator != null && itemIterator.hasNext()) {
                        // Only items whose interval has exactly zero time left are removed; items
                        // without amplified details or an interval are kept.
                        if (itemIterator.next().cashBackAmplifiedDetails?.interval?.timeToEnd() == 0L) {
                            itemIterator.remove()
                        }
                    }
                    // Sections whose items are null are kept; only sections emptied here or sent
                    // empty are removed.
                    if (section.content.items?.isEmpty() == true) {
                        sectionIterator.remove()
                    }
                }

                // Reset comes before onPageResponse so this page replaces earlier pages rather
                // than being added to them.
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
        override fun reduce(feedEntry: FeedEntry) {
            // Each paged item is cast to Section. If no id matches, the content is dropped, but
            // loading is still cleared.
            feedEntry.pagedData.items.find { (it as Section).id == section.id }.let {
                it?.content?.let { sectionContent ->
                    content.items?.let { contentItems ->
                        sectionContent.items?.addAll(contentItems)
                    }
                    sectionContent.pagination = content.pagination
                }
            }

            feedEntry.pagedData.loading = false
        }
    }

    data class LoadMoreError(
        val error: Throwable,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        override fun reduce(feedEntry: FeedEntry) {
            feedEntry.pagedData.onError(error)
        }
    }

    data class NavigateToFavoritesFeed(
        val parentFeedNavigationAction: DeepLinkAction.FeedNavigation.ContentFeed?,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation.FavoritesFeed
    ) : FeedAction() {
        override fun reduce(state: AppState) {
            super.reduce(state)

            val parentFeedContext = parentFeedNavigationAction?.let {
                state.authAwareFeedAppState?.getFeedEntryByAction(it)?.feedContext
            }

            // Any existing entry for this favorites feed is replaced. It takes the parent feed's
            // context when the parent has an entry.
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
        override fun reduce(state: AppState) {
            super.reduce(state)

            // Later actions for this feed find no entry and are ignored.
            state.authAwareFeedAppState?.entries?.remove(feedNavigationAction)
        }

        override fun reduce(feedEntry: FeedEntry) {
        }
    }

    data class TrackContentFeedItemTapped(
        override val feedNavigationAction: DeepLinkAction.FeedNavigation,
        val analytics: List<Analytic>?
    ) : FeedAction() {
        override fun reduce(feedEntry: FeedEntry) {
        }
    }
}
