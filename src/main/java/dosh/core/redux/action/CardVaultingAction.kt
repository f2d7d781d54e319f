/*
 * Card vaulting actions that manage fetching the Braintree client token. The AppState reduce hands
 * each action only the cardVaultingAppState slice, so every subclass implements the slice-level
 * reduce. Starting a fetch clears the token and error and sets loading. Success then stores the
 * token from the response, and error records the throwable; both end loading.
 */
package dosh.core.redux.action

import dosh.core.model.BraintreeConfigurationResponse
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.CardVaultingAppState

sealed class CardVaultingAction : DoshAction() {

    object FetchBraintreeConfiguration : CardVaultingAction() {
        override fun reduce(cardVaultingAppState: CardVaultingAppState) {
            cardVaultingAppState.apply {
                braintreeToken = null
                isLoadingBraintreeToken = true
                braintreeTokenError = null
            }
        }
    }

    data class FetchBraintreeConfigurationSuccess(val response: BraintreeConfigurationResponse) : CardVaultingAction() {
        override fun reduce(cardVaultingAppState: CardVaultingAppState) {
            cardVaultingAppState.apply {
                braintreeToken = response.braintree.token
                // Success leaves braintreeTokenError as it is, since it was already cleared when
                // the fetch began.
                isLoadingBraintreeToken = false
            }
        }
    }

    data class FetchBraintreeConfigurationError(val throwable: Throwable) : CardVaultingAction() {
        override fun reduce(cardVaultingAppState: CardVaultingAppState) {
            cardVaultingAppState.apply {
                isLoadingBraintreeToken = false
                braintreeTokenError = throwable
            }
        }
    }

    object InfoMessageShown : CardVaultingAction() {
        /**
         * Showing the info message changes no state.
         */
        override fun reduce(cardVaultingAppState: CardVaultingAppState) {
        }
    }

    override fun reduce(state: AppState) {
        reduce(state.cardVaultingAppState)
    }

    abstract fun reduce(cardVaultingAppState: CardVaultingAppState)
}
