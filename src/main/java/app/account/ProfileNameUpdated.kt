/*
 * Reducer action that, after the base finish step, writes the first and last name from the
 * response into a copied profile and swaps that copy into a copied user info; nothing is mutated
 * in place, and nothing happens while user info is null.
 */
package app.account

import dosh.core.model.user.ProfileNameUpdate
import dosh.core.redux.appstate.AppState

class ProfileNameUpdated(private val response: ProfileNameUpdate) : DataUpdateFinished() {

    override fun reduce(state: AppState) {
        super.reduce(state)

        val userInfo = state.authedAppState.userAppState.userInfo

        if (userInfo != null) {

            val profile = userInfo.profile.copy(
                    firstName = response.firstName,
                    lastName = response.lastName
            )

            state.authedAppState.userAppState.userInfo = userInfo.copy(profile = profile)
        }
    }
}
