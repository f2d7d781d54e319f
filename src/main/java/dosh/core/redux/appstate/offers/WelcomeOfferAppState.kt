/*
 * Mutable loading, error and dismiss-request flags for the welcome offer.
 */
package dosh.core.redux.appstate.offers

data class WelcomeOfferAppState(
  var loading: Boolean = false,
  var error: Throwable? = null,
  var shouldDismiss: Boolean = false
)
