/*
 * Maps the query's inline header into the core header model, which holds an ordered list of sticky
 * header items and an optional background color. mapInlineHeader is the entry point.
 * mapStickyItems walks the sticky entries and converts search bars, filter bars, segment bars,
 * category filters and descriptions, delegating to the search, filter-bar and toggle-pill mappers.
 */
package app.feed.mapper

import app.feed.ContentFeedInlineHeaderDetails
import app.feed.ContentFeedInlineHeaderDetails.AsContentFeedInlineCategoryFilter
import app.feed.ContentFeedInlineHeaderDetails.AsContentFeedInlineDescription
import app.feed.ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderFilterBar
import app.feed.ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderSegmentBar
import app.feed.ContentFeedInlineHeaderDetails.AsContentFeedItemSearchBar
import app.feed.mapper.TogglePillIconMapper.toTogglePillIcon
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.feed.ContentFeedInlineHeader
import dosh.core.model.feed.InlineHeaderItem
import dosh.core.model.feed.Segment
import app.mapper.DynamicColorMapper.toNullableColor

internal object InlineHeaderMapper {

    /**
     * The output follows the order of the sticky entries, minus any dropped ones, and a null list
     * gives an empty list. Segment bars keep only each segment's id and title, while category
     * filters and descriptions convert every pill through toTogglePillIcon.
     */
    private fun mapStickyItems(
        deepLinkManager: DeepLinkManager,
        stickyItems: List<ContentFeedInlineHeaderDetails.ContentFeedItem?>?
    ): List<InlineHeaderItem> = buildList {
        stickyItems?.forEach {
            // Null entries and unrecognised types fall to else and are dropped. A search bar is
            // added only when ContentFeedItemMapper.search returns non-null, so it can disappear
            // without any error.
            when (it) {
                is AsContentFeedItemSearchBar -> ContentFeedItemMapper.search(
                    deepLinkManager, it.fragments.contentFeedItemSearchBarDetails
                )?.let { search -> add(InlineHeaderItem.SearchBar(search)) }

                is AsContentFeedInlineHeaderFilterBar ->
                    add(InlineHeaderItem.FilterBar(FilterBarMapper.toFilterBar(it)))

                is AsContentFeedInlineHeaderSegmentBar -> add(InlineHeaderItem.SegmentBar(it.segments.map { segment -> Segment(segment.id, segment.title) }))
                is AsContentFeedInlineCategoryFilter -> add(InlineHeaderItem.CategoryFilter(it.categories.map { category -> toTogglePillIcon(category.fragments.togglePillIconDetails) }))
                is AsContentFeedInlineDescription -> add(InlineHeaderItem.Description(it.nullableTitle, it.description, it.prefix, it.togglePillIcons.map { togglePillIcon -> toTogglePillIcon(togglePillIcon.fragments.togglePillIconDetails) }))
                else -> Unit
            }
        }
    }

    fun mapInlineHeader(
        deepLinkManager: DeepLinkManager,
        details: ContentFeedInlineHeaderDetails?
    ): ContentFeedInlineHeader? {
        // Only a null details object returns null. A present one always yields a header, even when
        // it has no items.
        details ?: return null
        // The background color is resolved through toNullableColor from an optional fragment.
        return ContentFeedInlineHeader(
            headerItems = mapStickyItems(deepLinkManager, details.sticky),
            backgroundColor = toNullableColor(details.backgroundColor?.fragments?.dynamicColorDetails)
        )
    }
}
