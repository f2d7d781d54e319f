/*
 * Generic reducer that returns the state unchanged unless the action is a BaseDoshAction; in that
 * case it hands a deep copy to the action's reduce and returns that copy.
 */
package dosh.core.redux

import dosh.core.redux.action.BaseDoshAction
import dosh.core.redux.appstate.BaseAppState
import redux.Action

abstract class BaseAppReducer<T : BaseAppState> : (Action, T?) -> T {

    abstract fun deepCopy(state: T?): T

    abstract fun getDefault(): T

    override fun invoke(action: Action, state: T?): T {
        if (state == null) {
            return getDefault()
        }

        if (action is BaseDoshAction) {
            val copy = deepCopy(state)
            action.reduce(copy)
            return copy
        }

        return state
    }
}
