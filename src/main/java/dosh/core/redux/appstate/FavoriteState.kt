/*
 * Tracks a brand's favorite flag optimistically: dirtyUpdate applies the new value and marks a
 * request pending, while rollback restores the earlier value and records failure.
 */
package dosh.core.redux.appstate

data class FavoriteState(
    var brandName: String? = null,
    var isFavorite: Boolean,
    var isRequestInFlight: Boolean = false,
    var wasAttemptToFavoriteSuccessful: Boolean? = null,
) {
    fun dirtyUpdate(favorite: Boolean) {
        this.isFavorite = favorite
        this.isRequestInFlight = true
        // Null marks the result of the pending request as not yet known.
        this.wasAttemptToFavoriteSuccessful = null
    }

    fun rollback(wasFavorite: Boolean) {
        this.isFavorite = wasFavorite
        isRequestInFlight = false
        wasAttemptToFavoriteSuccessful = false
    }
}
