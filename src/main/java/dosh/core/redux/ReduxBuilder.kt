/*
 * Contract for building a redux Store of type T; AppReduxBuilder's companion implements it for
 * AppState.
 */
package dosh.core.redux

import redux.Action
import redux.StateType
import redux.Store

interface ReduxBuilder<T: StateType> {
    fun build(reducer: (Action, T) -> T, state: T, middleware: List<((Action) -> Unit, () -> T) -> ((Action) -> Unit) -> ((Action) -> Unit)>): Store<T>
}
