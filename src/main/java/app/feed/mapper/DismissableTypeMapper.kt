package app.feed.mapper

import dosh.core.model.feed.ContentFeedItemDismissableType
import dosh.schema.model.authed.type.RefreshPromptMode

internal object DismissableTypeMapper {
    fun mapDismissableType(type: RefreshPromptMode?): ContentFeedItemDismissableType {
        
        // Null and every unlisted mode fall to SHOW_ON_REFRESH, so the result is never
        // null.
        return when (type) {
            RefreshPromptMode.DONT_SHOW_AGAIN -> ContentFeedItemDismissableType.DONT_SHOW_AGAIN
            RefreshPromptMode.`$UNKNOWN` -> ContentFeedItemDismissableType.UNKNOWN
            else -> ContentFeedItemDismissableType.SHOW_ON_REFRESH
        }
    }
}
