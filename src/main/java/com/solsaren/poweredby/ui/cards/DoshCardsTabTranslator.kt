/*
 * Pulls the accounts state out of the base app state by converting it and then reading the authed
 * state. The result is null when any step along that chain is null.
 */
package com.solsaren.poweredby.ui.cards

import dosh.core.arch.redux.translator.convertToAppState
import dosh.core.redux.appstate.AccountsAppState
import dosh.core.redux.appstate.BaseAppState

class DoshCardsTabTranslator : CardsTabTranslator {
  override fun getAccountsAppState(state: BaseAppState): AccountsAppState? =
    state.convertToAppState()?.authedAppState?.accountsAppState
}
