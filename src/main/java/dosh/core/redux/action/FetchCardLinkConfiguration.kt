/*
 * Starts a card-link configuration fetch: after the base reset it clears any earlier configuration
 * and error and sets loading.
 */
package dosh.core.redux.action

import dosh.core.redux.appstate.AppState

object FetchCardLinkConfiguration : LinkCardAction() {
    override fun reduce(state: AppState) {
        super.reduce(state)
        val linkCardAppState = state.authedAppState.linkCardAppState
        linkCardAppState.cardLinkConfiguration = null
        linkCardAppState.isLoadingCardLinkConfiguration = true
        linkCardAppState.cardLinkConfigurationError = null
    }
}
