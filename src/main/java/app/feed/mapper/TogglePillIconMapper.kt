/*
 * Builds a TogglePillIcon by handing each part to its own mapper. The optional icon goes to
 * Base64ImageMapper, the text to AccessibilityTextMapper, the selection state to
 * ToggleStateMapper, and background and tint to ToggleColorMapper. The id is copied as it is.
 */
package app.feed.mapper

import app.feed.TogglePillIconDetails
import app.mapper.AccessibilityTextMapper
import app.mapper.Base64ImageMapper
import app.mapper.ToggleColorMapper
import dosh.core.model.feed.TogglePillIcon

object TogglePillIconMapper {
    /**
     * Input must be non-null; only the icon is read through safe calls.
     */
    fun toTogglePillIcon(data: TogglePillIconDetails): TogglePillIcon =
        TogglePillIcon(
            icon = Base64ImageMapper.optionalBase64Image(data.icon?.fragments?.base64ImageDetails),
            id = data.id,
            text = AccessibilityTextMapper.toAccessibilityText(data.text.fragments.accessibilityStringDetails),
            state = ToggleStateMapper.toToggleState(data.state),
            background = ToggleColorMapper.toToggleColor(data.background.fragments.toggleColorDetails),
            tint = ToggleColorMapper.toToggleColor(data.tint.fragments.toggleColorDetails),
        )
}
