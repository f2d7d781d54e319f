/*
 * Reducer action that, after the base finish step, copies the image from an AvatarUpdate response
 * into the stored profile's avatar; it changes nothing more while user info is still null.
 */
package app.account

import dosh.core.model.user.AvatarUpdate
import dosh.core.redux.appstate.AppState

class AvatarUpdated(private val response: AvatarUpdate) : DataUpdateFinished() {

    override fun reduce(state: AppState) {
        super.reduce(state)

        val userInfo = state.authedAppState.userAppState.userInfo

        if (userInfo != null) {

            val profile = userInfo.profile.copy(
                    avatar = response.image
            )

            state.authedAppState.userAppState.userInfo = userInfo.copy(profile = profile)
        }
    }
}
