/*
 * Represents a featured item's background as either an image or a video playlist with an optional
 * thumbnail.
 */
package dosh.core.model.feed

import dosh.core.model.Image

sealed class FeedItemFeaturedBackground {

    data class AsImage(
        val image: Image
    ) : FeedItemFeaturedBackground()

    data class AsVideo(
        val thumbnail: Image?,
        val playlist: String
    ) : FeedItemFeaturedBackground()
}
