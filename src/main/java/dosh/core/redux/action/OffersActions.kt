/*
 * Reduces the venue-map request cycle into the offers state's locationSearchAppState slice,
 * mutating it in place: a request sets loading and the map location, a response or an error clears
 * loading, and exiting the map drops only the location.
 */
package dosh.core.redux.action

import dosh.core.Location
import dosh.core.model.feed.Venue
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.offers.OffersAppState

sealed class OffersActions : DoshAction() {

    /**
     * Narrows the whole AppState to the offers slice, so subclasses implement only the
     * one-argument overload.
     */
    override fun reduce(state: AppState) {
        reduce(state.authedAppState.offersAppState)
    }

    abstract fun reduce(offersAppState: OffersAppState)

    data class MapVenues(
        val search: String? = null,
        val categories: List<String>? = null,
        val location: Location? = null
    ) : OffersActions() {
        // search and categories stay on the action; only location is written.
        override fun reduce(offersAppState: OffersAppState) {
            with(offersAppState.locationSearchAppState) {
                loading = true
                mapLocation = location
            }
        }
    }

    data class MapVenuesResponse(
        val venues: List<Venue>?
    ) : OffersActions() {
        override fun reduce(offersAppState: OffersAppState) {
            with(offersAppState.locationSearchAppState) {
                this.venues = this@MapVenuesResponse.venues
                // A success clears any earlier error, while an error leaves the previous venues in
                // place.
                error = null
                loading = false
            }
        }
    }

    data class MapVenuesError(
        val error: Throwable
    ) : OffersActions() {
        override fun reduce(offersAppState: OffersAppState) {
            with(offersAppState.locationSearchAppState) {
                this.error = this@MapVenuesError.error
                loading = false
            }
        }
    }

    object MapExited: OffersActions() {
        override fun reduce(offersAppState: OffersAppState) {
            with(offersAppState.locationSearchAppState) {
                this.mapLocation = null
            }
        }
    }
}
