/*
 * Gives BaseAppReducer the AppState-specific copy and default, so each Dosh action mutates a fresh
 * copy.
 */
package dosh.core.redux

import dosh.core.redux.appstate.AppState

class AppReducer : BaseAppReducer<AppState>() {

    override fun deepCopy(state: AppState?): AppState {
        // Copies the root and its four nested sub-states, so mutating the copy spares the old
        // sub-states' own fields; a null state yields a new default.
        return state?.copy(
            authedAppState = state.authedAppState.copy(),
            unAuthenticatedAppState = state.unAuthenticatedAppState.copy(),
            locationAppState = state.locationAppState.copy(),
            educationAppState = state.educationAppState.copy()
        ) ?: getDefault()
    }

    override fun getDefault(): AppState {
        return AppState()
    }

    companion object {
        private val TAG: String = AppReducer::class.java.simpleName
    }
}
