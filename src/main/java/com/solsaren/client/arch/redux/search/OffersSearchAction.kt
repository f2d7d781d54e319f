/*
 * Defines the search actions, each of which changes the search part of the app state in place. The
 * AppState overload picks authedAppState.searchAppState and hands it to the SearchAppState
 * overload. Search and Refresh start a fresh load and drop earlier results. SearchMore only raises
 * the loading flag and keeps what is there. SearchSuccess, SearchFailure and NoMoreResults end the
 * load, and Reset swaps in a whole new state object.
 */
package com.solsaren.client.arch.redux.search

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshAction
import com.solsaren.client.location.model.Location
import com.solsaren.client.model.CardLinkedOffersResponse
import com.solsaren.client.model.Pagination
import com.solsaren.client.model.SearchLocation

sealed class OffersSearchAction : DoshAction() {
    /**
     * Subclasses implement only the SearchAppState overload, unless they must replace the search
     * state itself, as Reset does.
     */
    override fun reduce(state: AppState) = reduce(state.authedAppState.searchAppState)
    abstract fun reduce(state: SearchAppState)

    data class Search(val term: String, val location: Location?, val locationNormalized: SearchLocation?) : OffersSearchAction() {
        override fun reduce(state: SearchAppState) {
            state.searchTerm = term
            state.locationNormalized = locationNormalized
            state.searchLocation = location
            state.isLoading = true
            // Earlier results are dropped so that offers for the old term are never left next to
            // the new term while loading.
            state.pagination = null
            state.cardLinkOffers = null
            state.offersCategories = null
            state.error = null
        }
    }

    object SearchMore : OffersSearchAction() {
        override fun reduce(state: SearchAppState) {
            // Pagination and the current offers stay untouched; only the loading flag changes.
            state.isLoading = true
        }
    }

    object Refresh: OffersSearchAction() {
        override fun reduce(state: SearchAppState) {
            state.isLoading = true
            // The stored term and locations are kept, unlike in Search, which overwrites them.
            state.pagination = null
            state.cardLinkOffers = null
            state.offersCategories = null
            state.error = null
        }
    }

    data class SearchSuccess(val data: CardLinkedOffersResponse): OffersSearchAction() {
        override fun reduce(state: SearchAppState) {
            state.isLoading = false
            // The offer list is replaced, not appended to.
            state.cardLinkOffers = data.offersPageResponse.offers
            state.offersCategories = data.offerCategories
            state.pagination = data.offersPageResponse.pagination
            state.error = null
        }
    }

    data class SearchFailure(val error: Throwable): OffersSearchAction() {
        override fun reduce(state: SearchAppState) {
            state.isLoading = false
            // Offers and pagination already in the state are kept next to the error.
            state.error = error
        }
    }

    object Cancel: OffersSearchAction() {
        override fun reduce(state: SearchAppState) {
            state.isLoading = false
            // Clears results like Refresh does, but also ends loading; the term and locations are
            // kept.
            state.pagination = null
            state.cardLinkOffers = null
            state.offersCategories = null
            state.error = null
        }
    }

    object NoMoreResults: OffersSearchAction() {
        override fun reduce(state: SearchAppState) {
            // Offers and pagination are left as they are; only loading ends.
            state.isLoading = false
        }
    }

    data class SearchLocationTextChange(val text: String): OffersSearchAction() {
        override fun reduce(state: SearchAppState) {
            // locationNormalized and searchLocation stay unchanged until the next Search sets
            // them.
            state.locationSearchTerm = text
        }
    }

    object Reset : OffersSearchAction() {
        // Replaces the whole search state with a fresh default one
        override fun reduce(state: AppState) {
            state.authedAppState.searchAppState = SearchAppState()
        }
        /**
         * Left empty because the AppState overload above never calls it.
         */
        override fun reduce(state: SearchAppState) {}
    }
}
