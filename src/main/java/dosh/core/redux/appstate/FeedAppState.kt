/*
 * Keeps one feed entry per navigation action plus feed-wide flags, with lookups by action, a
 * search for the favorites feed and a walk over every section item of every entry.
 */
package dosh.core.redux.appstate

import dosh.core.SectionContentItem
import dosh.core.deeplink.DeepLinkAction

data class FeedAppState(
    val entries: MutableMap<DeepLinkAction.FeedNavigation, FeedEntry> = mutableMapOf(),
    var isCertificatePinningEnabled: Boolean? = true,
    var offersLocked: Boolean? = null
) {

    fun getFeedEntryByAction(action: DeepLinkAction.FeedNavigation): FeedEntry? = this.entries[action]

    fun getMyFavoritesFeedEntry() : FeedEntry? {
        // The first match in the map's value order wins, and the result is null when no content
        // feed has that id.
        return this.entries.values.find {
            (it.action as? DeepLinkAction.FeedNavigation.ContentFeed)?.id == "ca_favorites_v1"
        }
    }

    fun performActionOnFeedAppStateSectionItems(action: (SectionContentItem) -> Unit){
        entries.values.forEach{ feedEntry ->
            feedEntry.pagedData.items.forEach { section ->
                section.content.items?.let { items ->
                    items.forEach { item ->
                        action(item)
                    }
                }
            }
        }
    }
}
