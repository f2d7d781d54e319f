/*
 * Offers actions reduce only the offers slice of state. The AppState overload reads
 * state.authedAppState.offersAppState and passes it to the subclass's reduce. Unchanged and
 * Cleared are singleton objects whose reducers have empty bodies.
 */
package app.redux.offers

import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.offers.OffersAppState

internal sealed class OffersAction : DoshAction() {

    abstract fun reduce(offersAppState: OffersAppState)

    override fun reduce(state: AppState) {
        reduce(state.authedAppState.offersAppState)
    }

    object Unchanged : OffersAction() {
        override fun reduce(offersAppState: OffersAppState) {}
    }

    object Cleared : OffersAction() {
        override fun reduce(offersAppState: OffersAppState) {}
    }
}
