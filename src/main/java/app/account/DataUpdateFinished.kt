/*
 * Base action whose `reduce` clears `updatingData`; any subclass that overrides it must call
 * super.
 */
package app.account

import androidx.annotation.CallSuper
import dosh.core.redux.appstate.AppState

open class DataUpdateFinished : UserAppAction() {

    @CallSuper
    override fun reduce(state: AppState) {
        state.authedAppState.userAppState.updatingData = false
    }
}
