/*
 * Holds a search feed and an offers-locked flag; either may be null.
 */
package dosh.core.model.feed

data class SearchFeedResponse(
    val contentFeed: ContentFeed?,
    val offersLocked: Boolean?
)
