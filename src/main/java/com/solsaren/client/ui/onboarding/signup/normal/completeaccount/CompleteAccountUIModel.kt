/*
 * Holds one snapshot of the account form: a validation state for each of the four fields plus a
 * loading flag, replaced as a whole through copy.
 */
package com.solsaren.client.ui.onboarding.signup.normal.completeaccount

import com.solsaren.client.ui.onboarding.signup.PasswordTextFieldState
import com.solsaren.client.ui.onboarding.signup.RegexTextFieldState

data class CompleteAccountUIModel(
    val firstNameState: RegexTextFieldState,
    val lastNameState: RegexTextFieldState,
    val emailAddressState: RegexTextFieldState,
    val passwordState: PasswordTextFieldState,
    val loading: Boolean
)
