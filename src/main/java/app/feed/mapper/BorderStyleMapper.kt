/*
 * Converts optional border style details from the feed schema into the core BorderStyle model, and
 * returns null when no details are given.
 */
package app.feed.mapper

import app.feed.BorderStyleDetails
import app.mapper.DynamicColorMapper
import dosh.core.model.feed.BorderStyle

internal object BorderStyleMapper {
    fun map(data: BorderStyleDetails?): BorderStyle? {
        return data?.let {
            // Both color and text color go through DynamicColorMapper.toColor, while thickness and
            // text are passed through unchanged.
            val color = DynamicColorMapper.toColor(it.color.fragments.dynamicColorDetails)
            val thickness = it.thickness
            val text = it.text
            val textColor = DynamicColorMapper.toColor(it.textColor.fragments.dynamicColorDetails)
            BorderStyle(
                color = color,
                thickness = thickness,
                text = text,
                textColor = textColor,
            )
        }
    }
}
