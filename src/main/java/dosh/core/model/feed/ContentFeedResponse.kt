/*
 * Wraps an optional id and an optional content feed; either may be null.
 */
package dosh.core.model.feed

data class ContentFeedResponse(
    val id: String?,
    val contentFeed: ContentFeed?
)
