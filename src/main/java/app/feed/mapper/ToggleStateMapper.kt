/*
 * Maps a schema SelectionState one-to-one onto a core ToggleState, so the schema's unknown value
 * becomes UNKNOWN instead of failing.
 */
package app.feed.mapper

import dosh.core.model.feed.ToggleState
import dosh.schema.model.authed.type.SelectionState

object ToggleStateMapper {
    fun toToggleState(state: SelectionState): ToggleState = when (state) {
        SelectionState.SELECTED -> ToggleState.SELECTED
        SelectionState.UNSELECTED -> ToggleState.UNSELECTED
        SelectionState.DISABLED -> ToggleState.DISABLED
        SelectionState.`$UNKNOWN` -> ToggleState.UNKNOWN
    }
}
