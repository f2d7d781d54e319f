/*
 * Reduces a successful configuration fetch: it stores the configuration, stops loading and clears
 * any error. Together with the start and error actions, all three fields are set each time.
 */
package dosh.core.redux.action

import dosh.core.model.CardLinkConfiguration
import dosh.core.redux.appstate.AppState

class FetchCardLinkConfigurationResponse(val configuration: CardLinkConfiguration) : LinkCardAction() {
    override fun reduce(state: AppState) {
        super.reduce(state)
        val linkCardAppState = state.authedAppState.linkCardAppState
        linkCardAppState.cardLinkConfiguration = configuration
        linkCardAppState.isLoadingCardLinkConfiguration = false
        linkCardAppState.cardLinkConfigurationError = null
    }
}
