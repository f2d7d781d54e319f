/*
 * Brand details actions, which by default do not wait for authentication; the phone number press
 * carries the tapped position but changes no state.
 */
package dosh.core.redux.action

import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState

sealed class BrandDetailsAction(waitForAuthentication: Boolean = false) : DoshAction(waitForAuthentication) {

    data class ParticipatingLocationPhoneNumberPressed(val position: Int) : BrandDetailsAction() {
        override fun reduce(state: AppState) {
        }
    }
}
