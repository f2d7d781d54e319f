/*
 * Turns optional separator details into a ContentFeedSeparator, and returns null for null input;
 * the color goes through DynamicColorMapper and the insets through InsetsMapper.
 */
package app.feed.mapper

import app.feed.SeparatorItemDetails
import app.mapper.DynamicColorMapper
import dosh.core.model.feed.ContentFeedSeparator

internal object ContentFeedSeparatorMapper {
    fun toSeparator(data: SeparatorItemDetails?): ContentFeedSeparator? = data?.let {
        val color = DynamicColorMapper.toColor(it.color.fragments.dynamicColorDetails)
        val thickness = it.thickness
        val insets = InsetsMapper.map(it.insets.fragments.insetsDetails)
        // The schema's thickness becomes the model's height.
        ContentFeedSeparator(
            color = color,
            height = thickness,
            insets = insets,
        )
    }
}
