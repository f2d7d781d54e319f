package dosh.core.redux

import dosh.core.redux.appstate.AppState
import th.a_2
import th.e_2
import th.g_2

class AppReduxBuilder {
    companion object : ReduxBuilder<AppState> {
        override fun build(reducer: (a_2, AppState) -> AppState, appState: AppState, middleware: List<(((a_2) -> kotlin.Unit)?, () -> AppState) -> ((a_2) -> kotlin.Unit) -> ((a_2) -> kotlin.Unit)>): g_2<AppState> {
            // Passes the reducer, starting state and middleware through unchanged, with a fixed
            // false as the last argument.
            return e_2(
                reducer,
                appState,
                middleware,
                false
            )
        }
    }
}
