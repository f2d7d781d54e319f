/*
 * Mutable user slice of the app state; each user action's reduce changes these fields in place
 * rather than copying.
 */
package com.solsaren.client.arch.redux.user

import com.solsaren.client.model.Toast
import com.solsaren.client.model.UserInfo

data class UserAppState(
    var cognitoId: String? = null,
    var updatingData: Boolean = false,
    var userInfo: UserInfo? = null,
    var toast: Toast? = null,
    var error: Throwable? = null,
    var authenticated: Boolean? = null
)
