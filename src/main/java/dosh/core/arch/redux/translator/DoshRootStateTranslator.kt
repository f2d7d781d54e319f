/*
 * Supplies session, authentication and endpoint data from the root state, while the last three
 * answers are constants that ignore the state.
 */
package dosh.core.arch.redux.translator

import app.network.GraphqlEndpoint
import dosh.core.redux.appstate.BaseAppState

internal class DoshRootStateTranslator : RootStateTranslator {

    override fun getSessionId(state: BaseAppState): String? {
        return state.convertToAppState()?.sessionID
    }

    override fun isAuthenticated(state: BaseAppState): Boolean? {
        return state.convertToAppState()?.isAuthenticated
    }

    /**
     * AGraphql only when isAuthenticated is true; null or false gives UGraphql.
     */
    override fun getEndPoint(state: BaseAppState): GraphqlEndpoint {
        return when (state.convertToAppState()?.isAuthenticated) {
            true -> GraphqlEndpoint.AGraphql
            else -> GraphqlEndpoint.UGraphql
        }
    }

    override fun showPoweredByDoshMessage(state: BaseAppState) = false

    override fun getProgramName(state: BaseAppState): String = ""

    override fun isUserUsingSandboxToken(state: BaseAppState): Boolean = false
}
