/*
 * Runs the base link-card reduce first, then stores the expiry on the card info, keeping at most
 * five characters: "12/2025" becomes "12/20".
 */
package dosh.core.redux.action

import dosh.core.redux.appstate.AppState

class ExpirationDateChange(private val expiration: String) : LinkCardAction() {

    override fun reduce(state: AppState) {
        super.reduce(state)
        state.authedAppState.linkCardAppState.cardInfo.expDate = if (expiration.length > 5) expiration.substring(0, 5) else expiration
    }
}
