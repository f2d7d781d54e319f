/*
 * Turns an optional pill fragment into a ContentFeedSectionPill, copying its text and mapping its
 * text and background colours through DynamicColorMapper.
 */
package app.feed.mapper

import app.feed.ContentFeedSectionPillDetails
import app.mapper.DynamicColorMapper
import dosh.core.model.feed.ContentFeedSectionPill

object ContentFeedPillMapper {
    fun toPill(data: ContentFeedSectionPillDetails?): ContentFeedSectionPill? {
        // A null fragment gives a null pill.
        return data?.let {
            ContentFeedSectionPill(
                text = it.text(),
                textColor = DynamicColorMapper.toColor(it.textColor().fragments().dynamicColorDetails()),
                backgroundColor = DynamicColorMapper.toColor(it.backgroundColor().fragments().dynamicColorDetails())
            )
        }
    }
}
