/*
 * Reads link-card-related slices out of a BaseAppState by first converting it to the app's
 * AppState. Each lookup yields null, or false for the signup check, when the conversion or any
 * step along the path is null.
 */
package app.galnerix

import dosh.core.arch.redux.translator.LinkCardTranslator
import dosh.core.arch.redux.translator.convertToAppState
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.CardVaultingAppState
import dosh.core.redux.appstate.LinkCardAppState
import dosh.core.redux.appstate.SignupStatusStatus

class LinkCardTranslatorImpl : LinkCardTranslator {

    override fun getCardVaultingState(state: BaseAppState): CardVaultingAppState? {
        return (state.convertToAppState())?.cardVaultingAppState
    }

    override fun getHasUserSignedUp(state: BaseAppState): Boolean {
        // Only COMPLETED counts as signed up, so any other status or a missing status gives false.
        return state.convertToAppState()?.unAuthenticatedAppState?.signUpAppState?.status?.let { signUpStatus ->
            when (signUpStatus) {
                SignupStatusStatus.COMPLETED -> true
                else -> false
            }
        } ?: false
    }

    override fun getLinkCardAppState(state: BaseAppState): LinkCardAppState? {
        return (state.convertToAppState())?.authedAppState?.linkCardAppState
    }

}
