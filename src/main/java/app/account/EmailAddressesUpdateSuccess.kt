/*
 * Reducer action that, after the base finish step, replaces the profile's whole email list with
 * the list from the response, so adding, removing or changing the primary address all land the
 * same way; skipped while no user info is loaded.
 */
package app.account

import dosh.core.model.user.EmailAddressesUpdate
import dosh.core.redux.appstate.AppState

class EmailAddressesUpdateSuccess(private val response: EmailAddressesUpdate) : DataUpdateFinished() {

    override fun reduce(state: AppState) {
        super.reduce(state)

        val userInfo = state.authedAppState.userAppState.userInfo

        if (userInfo != null) {

            val profile = userInfo.profile.copy(
                    emails = response.emails
            )

            state.authedAppState.userAppState.userInfo = userInfo.copy(profile = profile)
        }
    }
}
