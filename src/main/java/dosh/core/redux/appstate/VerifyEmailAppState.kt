/*
 * Holds loading and success flags and an optional error for email verification.
 */
package dosh.core.redux.appstate

data class VerifyEmailAppState(
    var loading: Boolean = false,
    var success: Boolean = false,
    var error: Throwable? = null
)
