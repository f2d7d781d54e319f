package app.auth.forgotpassword

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.ForgotPasswordAppState
import org.joda.time.DateTime

/**
 * Actions of the forgot-password flow: the screens dispatch the requests, ForgotPasswordMiddleware
 * sends them and dispatches the results. Each one changes the forgot-password slice of the
 * unauthenticated state.
 */
sealed class AuthActions : DoshAction() {

    abstract fun reduce(state: ForgotPasswordAppState)

    override fun reduce(state: AppState) {
        reduce(state.unAuthenticatedAppState.forgotPasswordAppState)
    }

    /** The phone number was entered: asks for a reset code. */
    class ResetPasswordAction : AuthActions() {
        override fun reduce(state: ForgotPasswordAppState) {
            state.resetPasswordError = null
            state.phoneNumberEnteredTime = DateTime.now()
        }
    }

    class RequestResetCodeSuccess : AuthActions() {
        override fun reduce(state: ForgotPasswordAppState) {
            state.resetPasswordError = null
        }
    }

    class RequestResetCodeFailure(val error: Throwable) : AuthActions() {
        override fun reduce(state: ForgotPasswordAppState) {
            state.resetPasswordError = error
        }
    }

    /** Clears the error once it has been shown. */
    object ClearErrorAction : AuthActions() {
        override fun reduce(state: ForgotPasswordAppState) {
            state.resetPasswordError = null
        }
    }

    object ResendForgotPasswordCode : AuthActions() {
        override fun reduce(state: ForgotPasswordAppState) {
            state.codeSentLoading = true
            state.resendCodeError = null
            state.phoneNumberEnteredTime = DateTime.now()
        }
    }

    class ResendResetCodeSuccess : AuthActions() {
        override fun reduce(state: ForgotPasswordAppState) {
            state.codeSentLoading = false
        }
    }

    class ResendResetCodeFailure(val error: Throwable) : AuthActions() {
        override fun reduce(state: ForgotPasswordAppState) {
            state.resendCodeError = error
            state.codeSentLoading = false
        }
    }

    data class SubmitForgotPasswordCode(val code: String) : AuthActions() {
        override fun reduce(state: ForgotPasswordAppState) {
            state.code = code
        }
    }

    /** The new password: the middleware encrypts it and resets the password with the code. */
    data class CreateNewPassword(val password: String) : AuthActions() {
        override fun reduce(state: ForgotPasswordAppState) {
            state.createNewPasswordLoading = true
            state.createNewPasswordError = null
        }
    }

    object ResetPasswordSuccess : AuthActions() {
        override fun reduce(state: ForgotPasswordAppState) {
            state.createNewPasswordSuccess = true
            state.createNewPasswordLoading = false
            state.createNewPasswordError = null
        }
    }

    class ResetPasswordFailed(val error: Throwable) : AuthActions() {
        override fun reduce(state: ForgotPasswordAppState) {
            state.createNewPasswordSuccess = false
            state.createNewPasswordLoading = false
            state.createNewPasswordError = error
        }
    }

    /** The password was reset, but the login with it failed. */
    class ResetPasswordError(val phoneNumber: PhoneNumber, val error: Throwable) : AuthActions() {
        override fun reduce(state: ForgotPasswordAppState) {
            state.createNewPasswordLoading = false
            state.createNewPasswordError = error
        }
    }
}
