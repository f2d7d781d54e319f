/*
 * Pairs an optional title with an optional image; either may be null.
 */
package dosh.core.model.feed

import dosh.core.model.Image

data class ContentFeedItemOverlayPill(
    val title: String?,
    val icon: Image?
)
