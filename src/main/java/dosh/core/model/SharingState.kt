package dosh.core.model

/**
 * Where a share started from the app stands: PENDING until the share target reports back,
 * then COMPLETED (ShareAction.ShareCompleted).
 */
enum class SharingState {
    PENDING,
    COMPLETED
}
