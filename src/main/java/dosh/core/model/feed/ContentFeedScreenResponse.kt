/*
 * Pairs a nullable offersLocked flag with an optional content feed screen.
 */
package dosh.core.model.feed

data class ContentFeedScreenResponse(
    val offersLocked: Boolean?,
    val contentFeedScreen: ContentFeedScreen?
)
