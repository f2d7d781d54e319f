/*
 * Pill text is required, while text and background colors are both optional.
 */
package dosh.core.model.feed

import dosh.core.model.DynamicColor

data class ContentFeedSectionPill(
    val text: String,
    val textColor: DynamicColor?,
    val backgroundColor: DynamicColor?
)
