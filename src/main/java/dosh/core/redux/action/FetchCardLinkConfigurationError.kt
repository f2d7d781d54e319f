/*
 * Reduces a failed configuration fetch: it stops loading, clears the configuration and stores the
 * throwable, so no stale configuration sits beside the error.
 */
package dosh.core.redux.action

import dosh.core.redux.appstate.AppState

class FetchCardLinkConfigurationError(val configurationError: Throwable) : LinkCardAction() {
    override fun reduce(state: AppState) {
        super.reduce(state)
        val linkCardAppState = state.authedAppState.linkCardAppState
        linkCardAppState.cardLinkConfiguration = null
        linkCardAppState.isLoadingCardLinkConfiguration = false
        linkCardAppState.cardLinkConfigurationError = configurationError
    }
}
