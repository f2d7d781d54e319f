package dosh.core.redux.action

import dosh.core.SectionContentItem
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.Section
import dosh.core.model.feed.InlineHeaderItem
import dosh.core.model.feed.ToggleState
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.FeedEntry

// Redux actions that update sections, map expansion state and category selection in the feed.
sealed class FeedAction(
    considerSignificantChange: Boolean = false
) : DoshAction(considerSignificantChange) {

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
            // Every section whose id equals sectionId is replaced and order is kept; a null
            // sectionId matches sections with a null id.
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
            // The section and item must both exist and the item must be a map item; otherwise this
            // cast throws.
            val mapItem = item as SectionContentItem.ContentFeedItemMap
            // The item is changed in place; the section list itself is not replaced.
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

        override fun reduce(feedEntry: FeedEntry) {
            // Replaces any earlier category selection, leaving exactly this one id.
            feedEntry.feedContext.categoryIds = listOf(categoryId)
            // Only CategoryFilter headers change; each category ends SELECTED if its id matches
            // and UNSELECTED otherwise.
            feedEntry.inlineHeader?.headerItems?.forEach { headerItem ->
                (headerItem as? InlineHeaderItem.CategoryFilter)?.categories?.map { category ->
                    category.state = when (category.id == categoryId) {
                        true -> ToggleState.SELECTED
                        false -> ToggleState.UNSELECTED
                    }
                }
            }
        }
    }

}
