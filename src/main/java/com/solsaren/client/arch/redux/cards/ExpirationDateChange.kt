/*
 * After the base reset, stores the typed expiration date, keeping at most its first five
 * characters.
 */
package com.solsaren.client.arch.redux.cards

import com.solsaren.client.arch.redux.core.AppState

class ExpirationDateChange(private val expiration: String) : LinkCardAction() {
    override fun reduce(state: AppState) {
        super.reduce(state)
        state.authedAppState.linkCardAppState.apply {
            // For example, "12/345" becomes "12/34", while "1/2" or any other input of five
            // characters or fewer is stored unchanged.
            cardInfo.expDate = when (expiration.length > 5) {
                true -> expiration.substring(0, 5)
                false -> expiration
            }
        }
    }
}
