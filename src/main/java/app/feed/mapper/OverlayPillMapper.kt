/*
 * Maps an overlay pill from the query into the core pill, with a null-tolerant variant for
 * optional input.
 */
package app.feed.mapper

import app.feed.ContentFeedItemOverlayPillDetails
import app.mapper.ImageMapper.nullableImage
import dosh.core.model.feed.ContentFeedItemOverlayPill

internal object OverlayPillMapper {
    /**
     * A missing icon reaches nullableImage as a null receiver.
     */
    fun mapOverlayPill(data: ContentFeedItemOverlayPillDetails): ContentFeedItemOverlayPill =
        ContentFeedItemOverlayPill(title = data.title, icon = data.icon?.fragments?.imageDetails.nullableImage())

    fun mapNullableOverlayPill(data: ContentFeedItemOverlayPillDetails?): ContentFeedItemOverlayPill? =
        data?.let { mapOverlayPill(it) }
}
