/*
 * Link-card action that stores the zip code in the card info.
 */
package dosh.core.redux.action

import dosh.core.redux.appstate.AppState

class ZipCodeChanged(private val zipCode: String) : LinkCardAction() {
  override fun reduce(state: AppState) {
    super.reduce(state)
    // Keep at most the first five characters
    state.authedAppState.linkCardAppState.cardInfo.zipCode = when {
      // For example, "123456789" becomes "12345"; shorter input, even empty, is kept as is.
      zipCode.length > 5 -> zipCode.substring(0, 5)
      else -> zipCode
    }
  }
}
