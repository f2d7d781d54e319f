/*
 * Holds a Braintree token for card vaulting, its loading flag and the last token error.
 */
package dosh.core.redux.appstate

data class CardVaultingAppState(
    var braintreeToken: String? = null,
    var isLoadingBraintreeToken: Boolean = false,
    var braintreeTokenError: Throwable? = null
)
