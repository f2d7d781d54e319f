/*
 * Holds mutable user-session state; both nullable Booleans default to null, a third value besides
 * true and false.
 */
package dosh.core.redux.appstate

import dosh.core.model.user.UserInfo

data class UserAppState(
    var updatingData: Boolean = false,
    var userInfo: UserInfo? = null,
    var error: Throwable? = null,
    var authenticated: Boolean? = null,
    var wentThroughSignupFlowThisSession: Boolean? = null
)
