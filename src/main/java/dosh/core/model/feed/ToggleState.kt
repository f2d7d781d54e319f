package dosh.core.model.feed

/**
 * State of a toggle pill.
 */
enum class ToggleState {
    SELECTED,
    UNSELECTED,
    DISABLED,
    UNKNOWN
}
