/*
 * Holds the favorite and unfavorite actions, which change the per-brand entries in the authed
 * state's favorites map in place. Each reduce(AppState) passes the authed state to the subclass
 * reduce. A request starts with an Attempt action that updates or creates the entry. A Success
 * action then sets isFavorite and wasAttemptToFavoriteSuccessful, or a Failure action rolls the
 * entry back. The clear actions later reset that success flag to null.
 */
package dosh.core.redux.action

import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.AuthedAppState
import dosh.core.redux.appstate.FavoriteState

sealed class FavoriteAction : DoshAction() {
    override fun reduce(state: AppState) = reduce(state.authedAppState)

    abstract fun reduce(state: AuthedAppState)

    data class AttemptToFavoriteBrand(
        val brandId: String,
        val brandName: String,
        val source: BrandFavoritedSource
    ) : FavoriteAction() {
        override fun reduce(state: AuthedAppState) {
            // An existing entry is updated through dirtyUpdate. A brand with no entry yet gets a
            // new FavoriteState built from brandName with true for both other arguments.
            state.favoritesMap[brandId]?.dirtyUpdate(favorite = true) ?: state.favoritesMap.put(
                brandId,
                FavoriteState(brandName, true, true)
            )
        }
    }

    data class AttemptToUnFavoriteBrand(
        val brandId: String,
        val brandName: String,
        val source: BrandFavoritedSource
    ) : FavoriteAction() {
        override fun reduce(state: AuthedAppState) {
            // Same as the favorite attempt, except the new entry's second argument is false, so a
            // first unfavorite still records an entry.
            state.favoritesMap[brandId]?.dirtyUpdate(favorite = false) ?: state.favoritesMap.put(
                brandId,
                FavoriteState(brandName, false, true)
            )
        }
    }

    data class FavoriteFailure(
        val brandId: String = "",
        val brandName: String,
        val source: BrandFavoritedSource
    ) : FavoriteAction() {
        override fun reduce(state: AuthedAppState) {
            // A failed favorite rolls back to not favorited. A brand with no entry is left
            // untouched.
            state.favoritesMap[brandId]?.rollback(wasFavorite = false)
        }
    }

    data class UnFavoriteFailure(
        val brandId: String,
        val brandName: String,
        val source: BrandFavoritedSource
    ) : FavoriteAction() {
        override fun reduce(state: AuthedAppState) {
            // Rolls back to favorited, the value before the unfavorite attempt.
            state.favoritesMap[brandId]?.rollback(wasFavorite = true)
        }
    }

    data class UnFavoriteSuccess(
        val brandId: String,
        val brandName: String,
        val source: BrandFavoritedSource
    ) : FavoriteAction() {
        override fun reduce(state: AuthedAppState) {
            // Each safe call skips a missing entry. Otherwise the request ends as not favorited,
            // and the entry is marked successful until a clear action sets the flag back to null.
            with(state.favoritesMap[brandId]) {
                this?.isRequestInFlight = false
                this?.isFavorite = false
                this?.wasAttemptToFavoriteSuccessful = true
            }
        }
    }

    data class FavoriteSuccess(
        val brandId: String,
        val brandName: String,
        val source: BrandFavoritedSource
    ) : FavoriteAction() {
        override fun reduce(state: AuthedAppState) {
            with(state.favoritesMap[brandId]) {
                this?.isRequestInFlight = false
                this?.isFavorite = true
                this?.wasAttemptToFavoriteSuccessful = true
            }
        }
    }

    data class ClearSuccessfulAttempt(
        val brandId: String
    ) : FavoriteAction() {
        override fun reduce(state: AuthedAppState) {
            // Resets the flag even while a request for this brand is in flight, unlike
            // ClearSuccessfulAttempts.
            state.favoritesMap[brandId]?.run {
                wasAttemptToFavoriteSuccessful = null
            }
        }
    }

    object ClearSuccessfulAttempts : FavoriteAction() {
        override fun reduce(state: AuthedAppState) {
            state.favoritesMap.forEach { brandIdFavoritePair ->
                with(brandIdFavoritePair.value) {
                    // An entry with a request in flight, or with a null or false flag, keeps its
                    // value. For example, isRequestInFlight false with the flag true ends with the
                    // flag null.
                    if (!isRequestInFlight && wasAttemptToFavoriteSuccessful == true) {
                        wasAttemptToFavoriteSuccessful = null
                    }
                }
            }
        }
    }

    data class UpdateUserHasFavorited(val hasUserEverFavorited: Boolean) : FavoriteAction() {
        override fun reduce(state: AuthedAppState) {
            // Stored on the map object itself, not on any brand entry.
            state.favoritesMap.hasUserEverFavorited = hasUserEverFavorited
        }
    }

    object ClearFavorites : FavoriteAction() {
        override fun reduce(state: AuthedAppState) {
            state.favoritesMap.clear()
        }
    }

    enum class BrandFavoritedSource {
        CASHBACK_ALERT,
        BRAND_FAVORITES,
        FAVORITES_LIST
    }
}
