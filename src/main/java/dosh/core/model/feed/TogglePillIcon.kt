/*
 * Toggle pill whose background and tint colors are resolved from its mutable state.
 */
package dosh.core.model.feed

import dosh.core.model.AccessibilityText
import dosh.core.model.Base64Image
import dosh.core.model.DynamicColor
import dosh.core.model.PerformsDeepCopy
import dosh.core.model.ToggleColor

/**
 * Represents a toggle pill with icon.
 */
data class TogglePillIcon(
    val icon: Base64Image?,
    val id: String,
    val text: AccessibilityText,
    var state: ToggleState,
    val background: ToggleColor,
    val tint: ToggleColor,
) : PerformsDeepCopy<TogglePillIcon> {

    /**
     * copy() duplicates the fields, so reassigning state on the result leaves this instance
     * unchanged.
     */
    override fun deepCopy(): TogglePillIcon {
        return copy()
    }

    /**
     * Recomputed on each read, so it follows state changes.
     */
    val currentBackground: DynamicColor
        get() = background.currentColor(state)

    val currentTint: DynamicColor
        get() = tint.currentColor(state)
}
