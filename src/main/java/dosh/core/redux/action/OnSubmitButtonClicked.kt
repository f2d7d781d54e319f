/*
 * Runs the LinkCardAction base reduction first, then marks the link-card state as loading.
 */
package dosh.core.redux.action

import dosh.core.redux.appstate.AppState

class OnSubmitButtonClicked : LinkCardAction() {
    override fun reduce(state: AppState) {
        super.reduce(state)
        with(state.authedAppState) {
            this.linkCardAppState.isLoading = true
        }
    }
}
