/*
 * Records a failed card tokenization: after the base reset it stores the error, stops loading and
 * adds one failed link attempt.
 */
package com.solsaren.client.arch.redux.cards

import com.solsaren.client.arch.redux.core.AppState

class CardTokenizationError(val error: Throwable): LinkCardAction() {
    override fun reduce(state: AppState) {
        super.reduce(state)
        state.authedAppState.linkCardAppState.error = error
        state.authedAppState.linkCardAppState.isLoading = false
        state.authedAppState.linkCardAppState.numberOfFailedLinkAttempts += 1
    }
}
