/*
 * Login actions that mutate LoginAppState in place. The AppState overload narrows the state to
 * unAuthenticatedAppState.loginAppState, so each subclass only implements the login-level reduce.
 */
package com.solsaren.client.arch.redux.login

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshAction
import com.google.i18n.phonenumbers.Phonenumber

sealed class LoginAction : DoshAction() {
    abstract fun reduce(state: LoginAppState)
    override fun reduce(state: AppState) {
        reduce(state.unAuthenticatedAppState.loginAppState)
    }

    /**
     * The display text and the parsed number are stored side by side, and the parsed number may be
     * null.
     */
    data class UpdatePhoneNumber(val phoneNumberFormatted: String, val phoneNumber: Phonenumber.PhoneNumber?) : LoginAction() {
        override fun reduce(state: LoginAppState) {
            state.phoneNumberFormatted = phoneNumberFormatted
            state.phoneNumber = phoneNumber
        }
    }

    data class Login(val userID: Phonenumber.PhoneNumber, val password: String) : LoginAction() {
        override fun reduce(state: LoginAppState) {
            // Login only raises isLoading here. The network call is started by LoginMiddleware.
            state.isLoading = true
        }
    }

    class LoginSuccess : LoginAction() {
        override fun reduce(state: LoginAppState) {
            state.error = null
        }
    }

    data class LoginFailure(val error: Throwable) : LoginAction() {
        override fun reduce(state: LoginAppState) {
            state.isLoading = false
            // The error stays in state until ErrorShown clears it.
            state.error = error
        }
    }

    class ErrorShown : LoginAction() {
        override fun reduce(state: LoginAppState) {
            state.error = null
        }
    }
}
