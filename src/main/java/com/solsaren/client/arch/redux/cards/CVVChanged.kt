/*
 * Clears the error and response through the base reduce, then stores the typed CVV, cut to the
 * card type's security code length.
 */
package com.solsaren.client.arch.redux.cards

import com.solsaren.client.arch.redux.core.AppState

class CVVChanged(private val cvv: String) : LinkCardAction() {
    override fun reduce(state: AppState) {
        super.reduce(state)
        state.authedAppState.linkCardAppState.apply {
            // For example, with a limit of 3, "1234" becomes "123", while "12" is kept as is.
            cardInfo.cvv = when (cvv.length > cardInfo.type.securityCodeLength) {
                true -> cvv.substring(
                    0,
                    cardInfo.type.securityCodeLength
                )
                false -> cvv
            }
        }
    }
}
