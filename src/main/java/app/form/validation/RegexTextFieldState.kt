package app.form.validation

/**
 * A representation of a regex text field's states and validation rules.
 */
data class RegexTextFieldState(
    private val regex: Regex,
    override val text: String = "",
    override val status: ValidationState = ValidationState.IDLE
) : TextFieldState() {
    fun withText(text: String): RegexTextFieldState {
        // matches requires the whole text to match, not just a substring, so "a1" fails a regex
        // for digits.
        val newStatus = regex.matches(text)
            .takeIf { it }
            ?.let { ValidationState.VALID }
            ?: ValidationState.INVALID

        return copy(text = text, status = newStatus)
    }
}
