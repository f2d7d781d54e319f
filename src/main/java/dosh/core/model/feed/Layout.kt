/*
 * Describes a feed section's layout: every layout has a direction, and the grid layout also has a
 * row or column count.
 */
package dosh.core.model.feed

sealed class Layout(open val direction: ContentFeedSectionLayoutDirection) {
    data class ContentFeedSectionLayoutBasicDetails(
        override val direction: ContentFeedSectionLayoutDirection,
    ) : Layout(direction)

    data class ContentFeedSectionLayoutGrid(
        override val direction: ContentFeedSectionLayoutDirection,
        val numRowsOrColumns: Int,
    ) : Layout(direction)
}
