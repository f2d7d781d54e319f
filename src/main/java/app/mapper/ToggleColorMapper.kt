/*
 * Builds a ToggleColor from three dynamic color fragments: selected, unselected and disabled. Each
 * goes through DynamicColorMapper.toColor, so an unsupported fragment subtype becomes an UNKNOWN
 * theme color.
 */
package app.mapper

import app.feed.ToggleColorDetails
import dosh.core.model.ToggleColor

object ToggleColorMapper {
    fun toToggleColor(data: ToggleColorDetails): ToggleColor {
        return ToggleColor(
            selected = DynamicColorMapper.toColor(data.selected().fragments().dynamicColorDetails()),
            unselected = DynamicColorMapper.toColor(data.unselected().fragments().dynamicColorDetails()),
            disabled = DynamicColorMapper.toColor(data.disabled().fragments().dynamicColorDetails())
        )
    }
}
