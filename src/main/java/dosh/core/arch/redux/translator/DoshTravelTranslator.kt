/*
 * Reports whether a property deeplink left a travel search pending, read from the unauthenticated
 * state.
 */
package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.BaseAppState

internal class DoshTravelTranslator : TravelTranslator {

    override fun isPendingTravelSearch(state: BaseAppState): Boolean? {
        return state.convertToAppState()?.unAuthenticatedAppState?.travelAppState?.pendingSearchFromPropertyDeeplink
    }
}
