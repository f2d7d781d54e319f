/*
 * Records a failed link attempt: it stores the error, stops loading and increments the failure
 * count, which no reduce here resets.
 */
package dosh.core.redux.action

import dosh.core.redux.appstate.AppState

class LinkCardError(val error: Throwable) : LinkCardAction() {
    override fun reduce(state: AppState) {
        super.reduce(state)
        state.authedAppState.linkCardAppState.error = error
        state.authedAppState.linkCardAppState.isLoading = false
        state.authedAppState.linkCardAppState.numberOfFailedLinkAttempts += 1
    }
}
