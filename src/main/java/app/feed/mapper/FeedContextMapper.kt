/*
 * Translates feed context from the network detail type into the core FeedContext model, and from
 * that model into a SearchInput for queries. Both directions copy the same six fields, so a field
 * handled in only one direction would be lost on a round trip.
 */
package app.feed.mapper

import app.feed.ContentFeedContextDetails
import app.network.toSchemaLocation
import dosh.core.Location
import dosh.core.model.feed.FeedContext
import dosh.schema.model.authed.type.SearchInput
import dosh.schema.model.authed.type.ShowByOption

object FeedContextMapper {
    fun toFeedContext(data: ContentFeedContextDetails): FeedContext = FeedContext(
        searchText = data.searchText,
        searchCoordinate = data.searchCoordinate?.let { Location(it.lat, it.lng) },
        searchLocationName = data.searchLocationName,
        segmentId = data.segmentId,
        showByOptions = data.showByOptions?.map {
            FeedContext.ShowByOption(
                id = it.id,
                options = it.options
            )
        }?.toMutableList(),
        categoryIds = data.categoryIds,
    )

    fun toSearchInput(data: FeedContext): SearchInput = SearchInput
        .builder()
        .setSearchText(data.searchText)
        .setSearchCoordinate(data.searchCoordinate?.toSchemaLocation())
        .setSearchLocationName(data.searchLocationName)
        .setSegmentId(data.segmentId)
        .setCategoryIds(data.categoryIds)
        .setShowByOptions(
            data.showByOptions?.map {
                ShowByOption
                    .builder()
                    .setId(it.id)
                    .setOptions(it.options)
                    .build()
            }
        )
        .build()
}
