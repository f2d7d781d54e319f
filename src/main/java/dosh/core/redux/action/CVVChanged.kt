/*
 * Stores the entered security code on the link-card state, cut to the length the matched card
 * expects, after the base LinkCardAction reduction.
 */
package dosh.core.redux.action

import dosh.core.redux.appstate.AppState

class CVVChanged(private val cvv: String) : LinkCardAction() {

    override fun reduce(state: AppState) {
        super.reduce(state)

        val linkCardAppState = state.authedAppState.linkCardAppState
        // For example, with a length of 3, "12345" becomes "123", while "12" is kept as it is.
        val securityCodeLength = linkCardAppState.cardInfo.match.securityCodeLength

        // Truncate to the card's security code length
        val length = if (cvv.length > securityCodeLength) {
            cvv.substring(startIndex = 0, endIndex = securityCodeLength)
        } else {
            cvv
        }

        linkCardAppState.cardInfo.cvv = length
    }
}
