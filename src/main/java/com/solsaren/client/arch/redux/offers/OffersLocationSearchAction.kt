/*
 * Moves the offers location search state through a search; each action's reduce edits
 * locationSearchAppState in place on the shared AppState. SearchAction starts a search by setting
 * loading and clearing old results, then SearchResponseAction or SearchErrorAction clears loading.
 * Reset swaps in a default instance.
 */
package com.solsaren.client.arch.redux.offers

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshAction
import com.solsaren.client.model.SearchLocation

sealed class OffersLocationSearchAction : DoshAction() {

    object Reset : OffersLocationSearchAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.offersAppState.locationSearchAppState = OffersLocationSearchAppState()
        }
    }

    class SearchAction(val text: String) : OffersLocationSearchAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.offersAppState.locationSearchAppState.apply {
                searchText = text
                loading = true
                error = null
                // Empties the previous list so old results don't show while the new query loads.
                locations = listOf()
            }
        }
    }
    class SearchResponseAction(val locations : List<SearchLocation>) : OffersLocationSearchAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.offersAppState.locationSearchAppState.apply {
                loading = false
                error = null
                // The qualified this selects the action's list, because the state and the action
                // both have a locations property.
                this.locations = this@SearchResponseAction.locations
            }
        }
    }
    class SearchErrorAction(val error : Throwable) : OffersLocationSearchAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.offersAppState.locationSearchAppState.apply {
                loading = false
                this.error = this@SearchErrorAction.error
                this.locations = listOf()
            }
        }
    }
}
