package app.feed.mapper

import app.feed.ContentFeedSectionLayoutBasicDetails
import app.feed.FeedSection
import dosh.core.model.feed.Layout

internal object LayoutMapper {
    /**
     * A basic layout keeps its direction; a grid also keeps its number of rows or columns. A
     * layout of any other kind, or none, gives null.
     */
    fun toLayout(data: FeedSection.Layout?): Layout? = when (data) {
        is FeedSection.AsContentFeedSectionLayoutBasic ->
            toBasicDetails(data.fragments().contentFeedSectionLayoutBasicDetails())
        is FeedSection.AsContentFeedSectionLayoutGrid -> Layout.ContentFeedSectionLayoutGrid(
            direction = LayoutDirectionMapper.toSectionLayoutDirection(data.direction()),
            numRowsOrColumns = data.numRowsOrColumns(),
        )
        else -> null
    }

    /**
     * Null details give null.
     */
    fun toBasicDetails(data: ContentFeedSectionLayoutBasicDetails?): Layout.ContentFeedSectionLayoutBasicDetails? =
        data?.let { Layout.ContentFeedSectionLayoutBasicDetails(LayoutDirectionMapper.toSectionLayoutDirection(it.direction)) }
}
