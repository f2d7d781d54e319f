/*
 * Records a failed card tokenization. It stores the error, which may be null, ends loading, and
 * adds one to the failed link attempt count on each failure.
 */
package dosh.core.redux.action

import dosh.core.redux.appstate.AppState

class CardTokenizationError(val error: Throwable?) : LinkCardAction() {

    override fun reduce(state: AppState) {
        super.reduce(state)
        state.authedAppState.linkCardAppState.error = error
        state.authedAppState.linkCardAppState.isLoading = false
        state.authedAppState.linkCardAppState.numberOfFailedLinkAttempts++
    }
}
