package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.CardVaultingAppState
import dosh.core.redux.appstate.LinkCardAppState

/**
 * Used to get the card linking and card vaulting data from the root app state.
 */
interface LinkCardTranslator {
    fun getCardVaultingState(state: BaseAppState): CardVaultingAppState?
    fun getHasUserSignedUp(state: BaseAppState): Boolean
    fun getLinkCardAppState(state: BaseAppState): LinkCardAppState?
}
