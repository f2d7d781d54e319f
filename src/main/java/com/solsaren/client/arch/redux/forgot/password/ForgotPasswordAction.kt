/*
 * Defines the actions that change the forgot-password part of the app state, each by mutating that
 * state in place. The base reduce takes the whole AppState, picks out
 * unAuthenticatedAppState.forgotPasswordAppState and hands it to the subclass's own reduce.
 * ResendCode and CreateNewPassword set loading flags. Their success and failure actions clear
 * those flags and store or clear the matching error.
 */
package com.solsaren.client.arch.redux.forgot.password

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshAction

sealed class ForgotPasswordAction : DoshAction() {

    /**
     * Narrows the whole AppState to its forgot-password slice, so subclasses only ever see that
     * slice.
     */
    override fun reduce(state: AppState) {
        reduce(state.unAuthenticatedAppState.forgotPasswordAppState)
    }

    abstract fun reduce(state: ForgotPasswordAppState)

    class ResetPassword : ForgotPasswordAction() {
        override fun reduce(state: ForgotPasswordAppState) {
            // nothing
        }
    }

    class ResetPasswordSuccess : ForgotPasswordAction() {
        override fun reduce(state: ForgotPasswordAppState) {
            state.resetPasswordError = null
        }
    }

    data class ResetPasswordFailure(val error: Throwable) : ForgotPasswordAction() {
        override fun reduce(state: ForgotPasswordAppState) {
            state.resetPasswordError = error
        }
    }

    class ResetPasswordErrorShown : ForgotPasswordAction() {
        override fun reduce(state: ForgotPasswordAppState) {
            // Clearing the error once it is shown keeps it from showing again until a new
            // ResetPasswordFailure sets it.
            state.resetPasswordError = null
        }
    }

    data class SubmitCode(val code: String) : ForgotPasswordAction() {
        override fun reduce(state: ForgotPasswordAppState) {
            state.code = code
        }
    }

    class ResendCode : ForgotPasswordAction() {
        override fun reduce(state: ForgotPasswordAppState) {
            // Raises the loading flag that ResendCodeSuccess or ResendCodeFailure lowers.
            state.codeSentLoading = true
        }
    }

    class ResendCodeSuccess : ForgotPasswordAction() {
        override fun reduce(state: ForgotPasswordAppState) {
            state.codeSentLoading = false
        }
    }

    class ResendCodeFailure(val error: Throwable) : ForgotPasswordAction() {
        override fun reduce(state: ForgotPasswordAppState) {
            state.resendCodeError = error
            state.codeSentLoading = false
        }
    }

    data class CreateNewPassword(val newPassword: String) : ForgotPasswordAction() {
        override fun reduce(state: ForgotPasswordAppState) {
            // Clears any earlier error, so a retry does not carry over the last failure.
            state.createNewPasswordLoading = true
            state.createNewPasswordError = null
        }
    }

    class CreateNewPasswordSuccess : ForgotPasswordAction() {
        override fun reduce(state: ForgotPasswordAppState) {
            state.createNewPasswordSuccess = true
            state.createNewPasswordLoading = false
            state.createNewPasswordError = null
        }
    }

    class CreateNewPasswordFailure(val error: Throwable) : ForgotPasswordAction() {
        override fun reduce(state: ForgotPasswordAppState) {
            // Resets success to false, so a failure after an earlier success does not leave
            // success set.
            state.createNewPasswordSuccess = false
            state.createNewPasswordLoading = false
            state.createNewPasswordError = error
        }
    }
}
