/*
 * Immutable text-field state that, on each validation, marks the text VALID or INVALID against the
 * regex; it starts IDLE.
 */
package com.solsaren.client.ui.onboarding.signup

data class RegexTextFieldState(
    private val regex: Regex,
    override val text: String = "",
    override val status: Status = Status.IDLE
) : TextFieldState() {

    /**
     * Returns a new copy instead of mutating, and matches needs the whole text to fit the regex.
     */
    override fun validateData(text: String): RegexTextFieldState {
        return copy(
            text = text,
            status = if (regex.matches(text)) Status.VALID else Status.INVALID
        )
    }
}
