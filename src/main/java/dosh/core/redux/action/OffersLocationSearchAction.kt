/*
 * Reduces the location-search and offer-map flow into the offers locationSearchAppState slice.
 * Every action carries the FeedNavigation deep-link action, but only the map-opening reducer reads
 * it, to reach the matching feed entry. A text search clears results and sets loading, a response
 * or error ends loading, and the reset actions drop either the whole slice or only its error.
 * These reducers share loading, error, venues and mapLocation with OffersActions, so a venue load
 * and a location search toggle the same loading flag.
 */
package dosh.core.redux.action

import dosh.core.Location
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.SearchLocation
import dosh.core.model.feed.Venue
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.offers.OffersLocationSearchAppState

sealed class OffersLocationSearchAction(
    open val feedNavigationAction: DeepLinkAction.FeedNavigation
) : DoshAction() {
    data class SearchLocationAction(
        override val feedNavigationAction: DeepLinkAction.FeedNavigation,
        val text: String
    ) : OffersLocationSearchAction(feedNavigationAction) {
        override fun reduce(state: AppState) {
            with (state.authedAppState.offersAppState.locationSearchAppState) {
                searchText = text
                loading = true
                error = null
                // Emptying locations when a new search starts keeps results of an earlier query
                // from standing against the new text.
                locations = emptyList()
            }
        }
    }

    data class SearchLocationResponseAction(
        override val feedNavigationAction: DeepLinkAction.FeedNavigation,
        val locations: List<SearchLocation>
    ): OffersLocationSearchAction(feedNavigationAction) {
        override fun reduce(state: AppState) {
            with (state.authedAppState.offersAppState.locationSearchAppState) {
                loading = false
                error = null
                this.locations = this@SearchLocationResponseAction.locations
            }
        }
    }

    data class SearchLocationErrorAction(
        override val feedNavigationAction: DeepLinkAction.FeedNavigation,
        val throwable: Throwable
    ): OffersLocationSearchAction(feedNavigationAction) {
        override fun reduce(state: AppState) {
            with(state.authedAppState.offersAppState.locationSearchAppState) {
                loading = false
                error = throwable
                // An error also empties locations, so after this reduction an error never sits
                // beside results from a previous search.
                locations = emptyList()
            }
        }
    }

    data class Reset(
        override val feedNavigationAction: DeepLinkAction.FeedNavigation

    ): OffersLocationSearchAction(feedNavigationAction) {
        override fun reduce(state: AppState) {
            // Swaps in a fresh default instance instead of clearing fields, so every field of the
            // slice, including the map title, venues and mapLocation set by other actions, returns
            // to its constructor default.
            state.authedAppState.offersAppState.locationSearchAppState = OffersLocationSearchAppState()
        }
    }

    data class ResetError (
        override val feedNavigationAction: DeepLinkAction.FeedNavigation

    ) : OffersLocationSearchAction(feedNavigationAction) {
        override fun reduce(state: AppState) {
            with(state.authedAppState.offersAppState) {
                // Clears only the error; search text, locations and loading keep their values.
                locationSearchAppState.error = null
            }
        }
    }

    /**
     * A plain class rather than a data class, so two instances are equal only by identity and
     * there is no generated copy.
     */
    class ShowOfferMapAction(
        override val feedNavigationAction: DeepLinkAction.FeedNavigation,
        val title: String?,
        val categories: List<String>?,
        val venues: List<Venue>?,
        val searchLocation: Location?
    ) : OffersLocationSearchAction(feedNavigationAction) {
        override fun reduce(state: AppState) {
            with(state.authedAppState.offersAppState) {
                this.locationSearchAppState.mapTitle = this@ShowOfferMapAction.title
                this.locationSearchAppState.categories = this@ShowOfferMapAction.categories
                this.locationSearchAppState.venues = this@ShowOfferMapAction.venues
                // searchLocation goes to this slice, as the map's location, and to the feed entry
                // matched by feedNavigationAction when there is one (a cold start has none yet).
                this.locationSearchAppState.mapLocation = this@ShowOfferMapAction.searchLocation
                // Each ?. step stops silently on null; the slice's mapLocation above is set either
                // way.
                state.authAwareFeedAppState?.getFeedEntryByAction(feedNavigationAction)
                    ?.searchAppState?.searchLocation = this@ShowOfferMapAction.searchLocation
            }
        }
    }
}
