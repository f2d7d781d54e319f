/*
 * Contract for reading brand data from app state: the GraphQL endpoint to call, and the offers
 * interstitial state, which accepts a null state.
 */
package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.OffersInterstitialAppState
import app.network.GraphqlEndpoint

interface BrandTranslator {

    fun getEndPoint(state: BaseAppState): GraphqlEndpoint

    fun getOfferInterstitialsAppState(state: BaseAppState?): OffersInterstitialAppState?
}
