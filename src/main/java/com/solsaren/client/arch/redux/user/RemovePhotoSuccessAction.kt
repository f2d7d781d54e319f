/*
 * Applies a successful photo removal: the parent stores the toast and ends updating, then the
 * avatar in the stored profile is set to null.
 */
package com.solsaren.client.arch.redux.user

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.Toast

class RemovePhotoSuccessAction(messageDisplay: Toast) :
    ChangeSuccessAction(messageDisplay) {
    override fun reduce(state: AppState) {
        super.reduce(state)
        // Skipped when userInfo is null, so only the toast changes.
        state.authedAppState.userAppState.userInfo?.let { origUserInfo ->
            val updatedProfile = origUserInfo.profile.copy(avatar = null)
            state.authedAppState.userAppState.userInfo =
                origUserInfo.copy(profile = updatedProfile)
        }
    }
}
