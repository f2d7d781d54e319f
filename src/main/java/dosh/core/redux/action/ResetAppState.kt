/*
 * After the base reduction, replaces the link-card state with a new one that keeps only
 * cardLinkConfiguration, so other fields revert to defaults.
 */
package dosh.core.redux.action

import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.LinkCardAppState

class ResetAppState : LinkCardAction() {
    override fun reduce(state: AppState) {
        super.reduce(state)
        with(state.authedAppState) {
            this.linkCardAppState =
                LinkCardAppState(cardLinkConfiguration = this.linkCardAppState.cardLinkConfiguration)
        }
    }
}
