/*
 * Builds a default AppState when there is none, and otherwise lets each DoshAction change a fresh
 * copy of the state.
 */
package com.solsaren.client.arch.redux.core

import redux.api.Action
import redux.api.Reducer

class AppReducer : Reducer<AppState> {

    companion object {
        private val TAG = AppReducer::class.java.simpleName
    }

    /**
     * A null state becomes AppState(). A non-DoshAction gets back the same state object. A
     * DoshAction mutates only the copy, never the state passed in.
     */
    override fun reduce(state: AppState?, action: Action?): AppState {
        state.let {
            if (state != null) {
                if (action is DoshAction) {
                    val newState = state.copy()
                    action.reduce(newState)
                    return newState
                }
            } else {
                return AppState()
            }
        }
        return state!!
    }

}
