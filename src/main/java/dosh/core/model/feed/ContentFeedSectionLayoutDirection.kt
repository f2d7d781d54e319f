package dosh.core.model.feed

/**
 * Direction in which a feed section lays out its items.
 */
enum class ContentFeedSectionLayoutDirection {
    HORIZONTAL,
    VERTICAL,
    UNKNOWN
}
