/*
 * Builds the redux Store for AppState from a reducer, an initial state and a middleware chain,
 * passing false as the store's last constructor argument.
 */
package dosh.core.redux

import dosh.core.redux.appstate.AppState
import redux.Action
import redux.Store

class AppReduxBuilder {
    companion object : ReduxBuilder<AppState> {
        override fun build(reducer: (Action, AppState) -> AppState, state: AppState, middleware: List<((Action) -> kotlin.Unit, () -> AppState) -> ((Action) -> kotlin.Unit) -> ((Action) -> kotlin.Unit)>): Store<AppState> {
            return Store(
                reducer,
                state,
                middleware,
                false
            )
        }
    }
}
