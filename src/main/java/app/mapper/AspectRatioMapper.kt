/*
 * Copies width and height from the full-width image card's aspect ratio into the core AspectRatio.
 */
package app.mapper

import app.feed.ContentFeedItemImageCardFullWidthDetails
import dosh.core.model.AspectRatio

object AspectRatioMapper {
    fun toAspectRatio(data: ContentFeedItemImageCardFullWidthDetails.AspectRatio2): AspectRatio {
        return AspectRatio(
            width = data.width,
            height = data.height
        )
    }
}
