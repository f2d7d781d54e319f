/*
 * Holds the mutable state of a password-reset flow in one data class: per-step errors, loading and
 * success flags, the entered code and phone-entry time.
 */
package dosh.core.redux.appstate

import org.joda.time.DateTime

data class ForgotPasswordAppState(
    var resetPasswordError: Throwable? = null,
    var resendCodeError: Throwable? = null,
    var codeSentLoading: Boolean = false,
    var createNewPasswordLoading: Boolean = false,
    var createNewPasswordSuccess: Boolean = false,
    var createNewPasswordError: Throwable? = null,
    var code: String = "",
    var phoneNumberEnteredTime: DateTime? = null
)
