/*
 * Holds one immutable snapshot of the account completion screen: both field states, submit
 * enablement and the loading flag.
 */
package com.solsaren.client.ui.onboarding.signup.varianta.completeaccount

import com.solsaren.client.ui.onboarding.signup.PasswordTextFieldState
import com.solsaren.client.ui.onboarding.signup.RegexTextFieldState

data class CompleteAccountUIModel(
    val emailAddressState: RegexTextFieldState,
    val passwordState: PasswordTextFieldState,
    val submitButtonEnabled: Boolean,
    val loading: Boolean
)
