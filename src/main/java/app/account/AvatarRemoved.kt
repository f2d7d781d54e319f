/*
 * Reducer action that clears the avatar on the stored profile after the base finish step, leaving
 * state unchanged when no user info is loaded.
 */
package app.account

import dosh.core.redux.appstate.AppState

class AvatarRemoved : DataUpdateFinished() {

    override fun reduce(state: AppState) {
        super.reduce(state)

        val userInfo = state.authedAppState.userAppState.userInfo

        if (userInfo != null) {

            val profile = userInfo.profile.copy(
                    avatar = null
            )

            state.authedAppState.userAppState.userInfo = userInfo.copy(profile = profile)
        }
    }
}
