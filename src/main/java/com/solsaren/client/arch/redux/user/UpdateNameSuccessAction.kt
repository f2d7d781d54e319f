/*
 * Applies a successful name change: the parent stores the response toast and ends updating, then
 * both names are copied into the stored profile.
 */
package com.solsaren.client.arch.redux.user

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.ProfileNameUpdate

class UpdateNameSuccessAction(val response: ProfileNameUpdate) :
    ChangeSuccessAction(response.toast) {
    override fun reduce(state: AppState) {
        super.reduce(state)
        // With no userInfo loaded the names are dropped; copy builds new objects, so state
        // receives a fresh userInfo.
        state.authedAppState.userAppState.userInfo?.let { origUserInfo ->
            val updatedProfile = origUserInfo.profile.copy(
                firstName = this.response.firstName,
                lastName = this.response.lastName
            )
            state.authedAppState.userAppState.userInfo =
                origUserInfo.copy(profile = updatedProfile)
        }
    }
}
