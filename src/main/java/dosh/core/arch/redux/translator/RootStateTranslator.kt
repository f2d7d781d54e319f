package dosh.core.arch.redux.translator

import app.network.GraphqlEndpoint
import dosh.core.redux.appstate.BaseAppState

/**
 * Used to get specific app state data from the root app state.
 */
interface RootStateTranslator {
    /**
     * Null when the state does not convert or carries no session id.
     */
    fun getSessionId(state: BaseAppState): String?
    fun isAuthenticated(state: BaseAppState): Boolean?
    fun getEndPoint(state: BaseAppState): GraphqlEndpoint
    /**
     * These take state, though DoshRootStateTranslator returns fixed values for them.
     */
    fun showPoweredByDoshMessage(state: BaseAppState): Boolean
    fun getProgramName(state: BaseAppState): String
    fun isUserUsingSandboxToken(state: BaseAppState): Boolean
}
