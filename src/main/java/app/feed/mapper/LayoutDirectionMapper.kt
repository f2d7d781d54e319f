/*
 * Converts the schema's Orientation into the app's section layout direction one to one, with the
 * schema's $UNKNOWN mapped to UNKNOWN.
 */
package app.feed.mapper

import dosh.core.model.feed.ContentFeedSectionLayoutDirection
import dosh.schema.model.authed.type.Orientation

object LayoutDirectionMapper {
    fun toSectionLayoutDirection(data: Orientation): ContentFeedSectionLayoutDirection {
        // This when has no else, so a new Orientation constant is a compile error here until it is
        // mapped.
        return when (data) {
            Orientation.VERTICAL -> ContentFeedSectionLayoutDirection.VERTICAL
            Orientation.HORIZONTAL -> ContentFeedSectionLayoutDirection.HORIZONTAL
            Orientation.`$UNKNOWN` -> ContentFeedSectionLayoutDirection.UNKNOWN
        }
    }
}
