/*
 * Actions that mutate a copied state; the default reduce does nothing.
 */
package dosh.core.redux.action

import dosh.core.redux.appstate.BaseAppState
import redux.Action

abstract class BaseDoshAction : Action {
    open fun reduce(state: BaseAppState) {}
}
