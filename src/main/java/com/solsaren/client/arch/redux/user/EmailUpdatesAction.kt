/*
 * Applies an email-list response: the parent stores the toast and ends updating, then the stored
 * profile's emails are replaced with the response list.
 */
package com.solsaren.client.arch.redux.user

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.EmailAddressesUpdate

class EmailUpdatesAction(val response: EmailAddressesUpdate) : ChangeSuccessAction(response.toast) {
    override fun reduce(state: AppState) {
        super.reduce(state)
        // When no userInfo is loaded, the email list is dropped but the toast still shows.
        state.authedAppState.userAppState.userInfo?.let { origUserInfo ->
            val updatedProfile = origUserInfo.profile.copy(emails = this.response.emails)
            state.authedAppState.userAppState.userInfo =
                origUserInfo.copy(profile = updatedProfile)
        }
    }
}
