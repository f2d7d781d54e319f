/*
 * Converts a featured-content item into a feed background model by choosing an image or video
 * variant from the item's runtime subtype. Any other subtype, or null input, yields null.
 */
package app.feed.mapper

import app.feed.FeaturedContentItem
import app.feed.ImageDetails
import app.mapper.ImageMapper
import dosh.core.model.feed.FeedItemFeaturedBackground

object FeaturedBackgroundMapper {
    /**
     * A null argument falls to the else branch, so callers get null rather than an exception.
     */
    fun map(data: FeaturedContentItem?): FeedItemFeaturedBackground? = when (data) {
        is FeaturedContentItem.AsImage -> mapImage(data.fragments.imageDetails)
        is FeaturedContentItem.AsFeaturedContentVideo -> mapVideo(data)
        else -> null
    }

    private fun mapImage(data: ImageDetails?): FeedItemFeaturedBackground.AsImage? =
        data?.let { FeedItemFeaturedBackground.AsImage(ImageMapper.toImage(it)) }

    private fun mapVideo(data: FeaturedContentItem.AsFeaturedContentVideo?): FeedItemFeaturedBackground.AsVideo? =
        data?.let {
            FeedItemFeaturedBackground.AsVideo(
                thumbnail = ImageMapper.nullableImage(it.thumbnail.fragments.imageDetails),
                playlist = it.playlist,
            )
        }
}
