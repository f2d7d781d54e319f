/*
 * Contract for choosing which GraphQL endpoint to call from the base app state.
 */
package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.BaseAppState
import app.network.GraphqlEndpoint

interface AnalyticsTranslator {
    fun getEndPoint(state: BaseAppState): GraphqlEndpoint
}
