/*
 * Translates the app's screen identifier kind into the schema IdentifierType one to one, with
 * UNKNOWN sent to the schema's $UNKNOWN value.
 */
package app.feed.mapper

import dosh.core.model.feed.ContentFeedScreenIdType
import dosh.schema.model.authed.type.IdentifierType

object ContentFeedScreenIdTypeMapper {
    fun toSchemaScreenIdType(type: ContentFeedScreenIdType): IdentifierType {
        // This when has no else, so a new enum constant is a compile error until it is mapped.
        return when (type) {
            ContentFeedScreenIdType.CONTENT_FEED_ID -> IdentifierType.CONTENT_FEED_ID
            ContentFeedScreenIdType.BRAND_ID -> IdentifierType.BRAND_ID
            ContentFeedScreenIdType.UNKNOWN -> IdentifierType.`$UNKNOWN`
        }
    }
}
