package app.feed.mapper

import app.feed.ContentFeedItemFragments
import app.mapper.PaginationMapper
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.feed.Content

object ContentMapper {
    fun toContent(
        deepLinkManager: DeepLinkManager,
        data: ContentFeedItemFragments
    ): Content {
        val pagination = PaginationMapper.mapCursorPagination(data.pagination)
        // Items that ContentFeedItemMapper maps to null are dropped. A null items list stays null
        // here; it is not turned into an empty list.
        return Content(pagination, data.items?.mapNotNull {
            ContentFeedItemMapper.toContentFeedItem(deepLinkManager, it)
        }?.toMutableList())
    }
}
