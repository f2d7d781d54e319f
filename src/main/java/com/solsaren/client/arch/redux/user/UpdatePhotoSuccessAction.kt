/*
 * Applies a successful photo update: the parent stores the toast and ends updating, then the
 * profile avatar becomes the response image.
 */
package com.solsaren.client.arch.redux.user

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.AvatarUpdate

class UpdatePhotoSuccessAction(val response: AvatarUpdate) : ChangeSuccessAction(response.toast) {
    override fun reduce(state: AppState) {
        super.reduce(state)
        // Nothing is patched when no userInfo is loaded.
        state.authedAppState.userAppState.userInfo?.let { origUserInfo ->
            val updatedProfile = origUserInfo.profile.copy(avatar = this.response.image)
            state.authedAppState.userAppState.userInfo =
                origUserInfo.copy(profile = updatedProfile)
        }
    }
}
