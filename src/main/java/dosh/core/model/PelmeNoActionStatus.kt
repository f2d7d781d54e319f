package dosh.core.model

/**
 * Status of a PelmeNo.Action; a when over it has only two cases.
 */
enum class PelmeNoActionStatus {
    ENABLED, DISABLED
}
