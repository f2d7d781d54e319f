/*
 * Base for link-card actions; each one's reduce runs this, clearing the previous link error and
 * response.
 */
package dosh.core.redux.action

import androidx.annotation.CallSuper
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState

sealed class LinkCardAction : DoshAction() {
    @CallSuper
    override fun reduce(state: AppState) {
        state.authedAppState.linkCardAppState.error = null
        state.authedAppState.linkCardAppState.response = null
    }
}
