/*
 * Defines the login actions; each one changes the login part of the unauthenticated app state in
 * place. The base reduce passes only that part to applyTo. The subclasses set the loading flags,
 * the phone number and password, the error, and the two-factor code and attempt counter.
 * ResetLoginState also replaces the forgot-password state.
 */
package app.auth.di

import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.ForgotPasswordAppState
import dosh.core.redux.appstate.LoginAppState
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

sealed class LoginAction : DoshAction() {

    /**
     * Subclasses change the given state directly and return nothing.
     */
    abstract fun applyTo(state: LoginAppState)

    override fun reduce(state: AppState) {
        // Narrows the whole AppState to loginAppState, so subclasses only see that part.
        applyTo(state.unAuthenticatedAppState.loginAppState)
    }

    /**
     * Stores the formatted text and the parsed number together; the parsed number may be null
     * while the text is kept.
     */
    data class UpdatePhoneNumber(val phoneNumberFormatted: String, val phoneNumber: PhoneNumber?) : LoginAction() {
        override fun applyTo(state: LoginAppState) {
            state.phoneNumberFormatted = phoneNumberFormatted
            state.phoneNumber = phoneNumber
        }
    }

    /**
     * Keeps the password in state so that TwoFaChallengeStarted can run login again later; userID
     * and requiresChallenge are read by LoginEpic, not stored.
     */
    data class Login(val userID: PhoneNumber, val password: String, val requiresChallenge: Boolean) : LoginAction() {
        override fun applyTo(state: LoginAppState) {
            state.isLoading = true
            state.password = password
        }
    }

    class ResetLoginState : LoginAction() {
        override fun applyTo(state: LoginAppState) {
            state.error = null
            state.isLoading = false
            state.twoFACode = null
            state.twoFaChallengeCounter = 0
            state.twoFALoading = false
        }
        /**
         * Calls super first to reset the login fields, then swaps in a fresh
         * ForgotPasswordAppState.
         */
        override fun reduce(state: AppState) {
            super.reduce(state)
            state.unAuthenticatedAppState.forgotPasswordAppState = ForgotPasswordAppState()
        }
    }

    /**
     * Resets the same two-factor fields as ResetLoginState but leaves error and the
     * forgot-password state unchanged.
     */
    class ResetTwoFa : LoginAction() {
        override fun applyTo(state: LoginAppState) {
            state.isLoading = false
            state.twoFACode = null
            state.twoFALoading = false
            state.twoFaChallengeCounter = 0
        }
    }

    /**
     * The password is not written to state; LoginEpic reads it from the action for failure
     * tracking.
     */
    data class LoginFailure(val error: Throwable, val password: String) : LoginAction() {
        override fun applyTo(state: LoginAppState) {
            state.isLoading = false
            state.error = error
            state.twoFALoading = false
        }
    }

    class ClearError : LoginAction() {
        override fun applyTo(state: LoginAppState) {
            state.error = null
        }
    }

    data class TwoFACodeEntered(val code: String) : LoginAction() {
        override fun applyTo(state: LoginAppState) {
            state.twoFALoading = true
            state.twoFACode = code
        }
    }

    /**
     * LoginEpic reacts to this action by running login again with the challenge forced on.
     */
    object TwoFaChallengeStarted : LoginAction() {
        override fun applyTo(state: LoginAppState) {
            state.twoFALoading = true
            state.twoFACode = null
            state.twoFaChallengeCounter = 0
        }
    }

    object TwoFaCodeRejected : LoginAction() {
        override fun applyTo(state: LoginAppState) {
            state.twoFALoading = false
            state.twoFACode = null
            // The counter is checked before it is increased. On the first rejection the counter is
            // 0, so error becomes null and the counter becomes 1. On the next rejection error
            // becomes an Exception and the counter becomes 2.
            state.error = if (state.twoFaChallengeCounter >= 1) Exception() else null
            state.twoFaChallengeCounter += 1
        }
    }
}
