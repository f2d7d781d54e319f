/*
 * Makes the same state update as CardTokenizationError, storing the error, stopping loading and
 * adding one failed attempt, but AnalyticsMiddleware sends no report for it.
 */
package com.solsaren.client.arch.redux.cards

import com.solsaren.client.arch.redux.core.AppState

class LinkCardError(val error: Throwable): LinkCardAction() {
    override fun reduce(state: AppState) {
        super.reduce(state)
        state.authedAppState.linkCardAppState.error = error
        state.authedAppState.linkCardAppState.isLoading = false
        state.authedAppState.linkCardAppState.numberOfFailedLinkAttempts += 1
    }
}
