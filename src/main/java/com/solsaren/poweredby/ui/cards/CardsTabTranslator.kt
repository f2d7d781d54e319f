package com.solsaren.poweredby.ui.cards

import dosh.core.redux.appstate.AccountsAppState
import dosh.core.redux.appstate.BaseAppState

/**
 * Reads the accounts state for the cards tab; implemented by DoshCardsTabTranslator.
 */
interface CardsTabTranslator {
    fun getAccountsAppState(state: BaseAppState): AccountsAppState?
}
