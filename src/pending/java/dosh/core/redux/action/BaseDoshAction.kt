package dosh.core.redux.action

import dosh.core.redux.appstate.BaseAppState
import th.a_2

abstract class BaseDoshAction : a_2 {
    /**
     * Empty by default; subclasses override it to mutate the copy the reducer passes.
     */
    open fun reduce(state: BaseAppState) {}
}
