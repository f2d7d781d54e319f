/*
 * Base for request actions; its reduce marks userAppState as updating, so overrides must call
 * super.
 */
package app.account

import androidx.annotation.CallSuper

import dosh.core.redux.appstate.AppState

abstract class UpdatingDataAction : UserAppAction() {

    @CallSuper
    override fun reduce(state: AppState) {
        state.authedAppState.userAppState.updatingData = true
    }
}
