/*
 * Immutable snapshot of the sign-up form, holding validation state for four fields plus a loading
 * flag.
 */
package app.injection.viewmodel

import app.form.validation.PasswordTextFieldState
import app.form.validation.RegexTextFieldState

data class CompleteAccountUIModel(
    val firstNameState: RegexTextFieldState,
    val lastNameState: RegexTextFieldState,
    val emailAddressState: RegexTextFieldState,
    val passwordState: PasswordTextFieldState,
    val loading: Boolean
)
