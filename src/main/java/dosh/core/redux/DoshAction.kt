/*
 * Narrows the generic reduce to AppState: any other BaseAppState subtype is ignored, so subclasses
 * only implement reduce(AppState).
 */
package dosh.core.redux

import dosh.core.redux.action.BaseDoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.BaseAppState

abstract class DoshAction(val waitForAuthentication: Boolean = false) : BaseDoshAction() {
    abstract fun reduce(state: AppState)

    override fun reduce(state: BaseAppState) {
        if (state is AppState) {
            reduce(state)
        }
    }
}
