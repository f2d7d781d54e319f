package dosh.core.redux

import th.a_2
import th.d
import th.g_2

/**
 * Implemented for AppState by the companion object of AppReduxBuilder.
 */
interface ReduxBuilder<T: d> {
    fun build(reducer: (a_2, T) -> T, appState: T, middleware: List<(((a_2) -> Unit)?, () -> T) -> ((a_2) -> Unit) -> ((a_2) -> Unit)>): g_2<T>
}
