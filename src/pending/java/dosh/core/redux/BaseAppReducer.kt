package dosh.core.redux

import dosh.core.redux.action.BaseDoshAction
import dosh.core.redux.appstate.BaseAppState
import th.a_2

abstract class BaseAppReducer<T : BaseAppState> : (a_2, T?) -> T {

    abstract fun deepCopy(state: T?): T

    abstract fun getDefault(): T

    override fun invoke(action: a_2, state: T?): T {
        // A missing state becomes the default before any action applies.
        if (state == null) {
            return getDefault()
        }

        // Actions mutate a copy, so the previous state object is untouched; other actions return
        // it as is.
        if (action is BaseDoshAction) {
            val copy = deepCopy(state)
            action.reduce(copy)
            return copy
        }

        return state
    }
}
