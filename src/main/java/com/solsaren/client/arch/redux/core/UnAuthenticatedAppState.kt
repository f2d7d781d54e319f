/*
 * Holds the state used before sign-in: policies, loading and update flags, and a nested state for
 * each of the tutorial, sign-up, login and forgot-password flows. The no-argument copy() builds a
 * new instance whose nested states come from their own copy() calls. This means later changes to a
 * copy's nested states through their var fields do not reach the original objects.
 */
package com.solsaren.client.arch.redux.core

import com.solsaren.client.arch.redux.forgot.password.ForgotPasswordAppState
import com.solsaren.client.arch.redux.login.LoginAppState
import com.solsaren.client.arch.redux.onboarding.TutorialAppState
import com.solsaren.client.arch.redux.signup.SignUpAppState
import com.solsaren.client.model.AppUpdateAvailability
import com.solsaren.client.model.Policies

data class UnAuthenticatedAppState(
    var policies: Policies? = null,
    var isLoading: Boolean = false,
    var checkedForUpdate: Boolean = false,
    var forcedUpdate: AppUpdateAvailability? = null,

    var tutorialAppState: TutorialAppState = TutorialAppState(),

    var signUpAppState: SignUpAppState = SignUpAppState(),
    var loginAppState: LoginAppState = LoginAppState(),
    var forgotPasswordAppState: ForgotPasswordAppState = ForgotPasswordAppState(),
) {
    // Copy that also copies the nested states
    fun copy(): UnAuthenticatedAppState {
        // A bare copy() call resolves here rather than to the generated copy, because Kotlin
        // prefers the overload that needs no defaults. policies and forcedUpdate are passed by
        // reference, so both instances share them.
        return copy(
            policies = policies,
            isLoading = isLoading,
            checkedForUpdate = checkedForUpdate,
            forcedUpdate = forcedUpdate,
            tutorialAppState = tutorialAppState.copy(),
            signUpAppState = signUpAppState.copy(),
            loginAppState = loginAppState.copy(),
            forgotPasswordAppState = forgotPasswordAppState.copy(),
        )
    }
}
