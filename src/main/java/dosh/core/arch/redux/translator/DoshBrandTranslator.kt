/*
 * Brand translator that picks the GraphQL endpoint from the authentication flag and reads the
 * offers interstitial state from authenticated AppState, returning null when the input state is
 * null or any step on the way is missing.
 */
package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.OffersInterstitialAppState
import app.network.GraphqlEndpoint

class DoshBrandTranslator : BrandTranslator {

    override fun getEndPoint(state: BaseAppState): GraphqlEndpoint {
        val appState = state.convertToAppState()
        // Only an explicit true selects AGraphql; a false flag or a state that is not an AppState
        // both give UGraphql.
        return if (appState?.isAuthenticated == true) {
            GraphqlEndpoint.AGraphql
        } else {
            GraphqlEndpoint.UGraphql
        }
    }

    override fun getOfferInterstitialsAppState(state: BaseAppState?): OffersInterstitialAppState? {
        return state?.convertToAppState()?.authedAppState?.offersInterstitialAppState
    }
}
