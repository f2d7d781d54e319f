package dosh.core.model

/**
 * Kind of a PelmeNo.Action; adding a value breaks exhaustive when expressions.
 */
enum class PelmeNoActionType {
    PUSH_NOTIFICATIONS,
    LOCATION,
    DAY_OF_BIRTH
}
