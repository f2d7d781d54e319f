package complete.account

import app.form.validation.PasswordTextFieldState
import app.form.validation.RegexTextFieldState

// Immutable, public state
data class CompleteAccountUIModel(
    val firstNameState: RegexTextFieldState,
    val lastNameState: RegexTextFieldState,
    val passwordState: PasswordTextFieldState,
    val loading: Boolean,
)
