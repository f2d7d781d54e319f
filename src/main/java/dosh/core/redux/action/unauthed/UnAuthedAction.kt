/*
 * Redux actions for the unauthenticated app state: the two singleton actions leave the state
 * unchanged, and a rate selection writes its rate into the travel state.
 */
package dosh.core.redux.action.unauthed

import com.solsaren.client.model.travel.TravelPropertyRate
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState

sealed class UnAuthedAction : DoshAction() {

    object OffersMapOpened : UnAuthedAction() {
        override fun reduce(state: AppState) {
        }
    }

    object DetailFeedOpened : UnAuthedAction() {
        override fun reduce(state: AppState) {
        }
    }

    class PropertyRateSelectedAction(val rate: TravelPropertyRate) : UnAuthedAction() {

        override fun reduce(state: AppState) {
            // The same rate is stored for property details and for booking, so both hold one
            // selection.
            state.unAuthenticatedAppState.travelAppState.propertyDetailsAppState.selectedRate = rate
            state.unAuthenticatedAppState.travelAppState.bookingAppState.rate = rate
        }
    }

}
