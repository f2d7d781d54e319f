/*
 * Groups the three colors a toggle can show and picks one of them for a given ToggleState.
 */
package dosh.core.model

import dosh.core.model.feed.ToggleState

data class ToggleColor(
    val selected: DynamicColor,
    val unselected: DynamicColor,
    val disabled: DynamicColor
) {
    fun currentColor(state: ToggleState): DynamicColor {
        return when (state) {
            ToggleState.SELECTED -> selected
            ToggleState.UNSELECTED -> unselected
            // UNKNOWN shares the disabled color, so an unrecognized state is drawn as disabled.
            ToggleState.DISABLED, ToggleState.UNKNOWN -> disabled
        }
    }
}
