package app.form.validation

/**
 * A representation of a password text field's states and validation rules.
 */
data class PasswordTextFieldState(
    override val text: String = "",
    override val status: ValidationState = ValidationState.IDLE,
    /** Does this password meet the 8 characters requirement? */
    val meetsLength: Boolean = false,
    /** Character classes found in the text. */
    private val containsLowerCase: Boolean = false,
    private val containsUpperCase: Boolean = false,
    private val containsNumber: Boolean = false,
    private val containsSpaces: Boolean = false,
) : TextFieldState() {
    /** Do lowercase characters exist? */
    val hasLowerCase: Boolean
        get() = containsLowerCase

    /** Do uppercase characters exist? */
    val hasUpperCase: Boolean
        get() = containsUpperCase

    /** Do numbers exist? */
    val hasNumber: Boolean
        get() = containsNumber

    /** Does the text contain any spaces? */
    val hasSpaces: Boolean
        get() = containsSpaces

    /**
     * Get a new state from this state with the given `text`.
     */
    fun withText(text: String): PasswordTextFieldState {
        // Counts UTF-16 chars: "abcdefgh" (8) passes, "abcdefg" (7) fails.
        val meetsLength = text.length >= 8
        var containsLowerCase = false
        var containsUpperCase = false
        var containsNumber = false
        var containsSpaces = false

        // Inspect the `text` to determine internal settings.
        // Exit early once everything exists - no point searching any further at this point.
        for (char in text) {
            // Stops once all four flags are set, since later chars cannot change them; "aB1 xyz"
            // stops after the space.
            if (containsLowerCase && containsUpperCase && containsNumber && containsSpaces) break
            if (!containsLowerCase && char.isLowerCase()) containsLowerCase = true
            if (!containsUpperCase && char.isUpperCase()) containsUpperCase = true
            if (!containsNumber && char.isDigit()) containsNumber = true
            // Any whitespace, including tabs and newlines, counts as a space and makes the
            // password invalid.
            if (!containsSpaces && char.isWhitespace()) containsSpaces = true
        }

        // Work this out based on new states created above.
        val newStatus = if (meetsLength && containsLowerCase && containsUpperCase && containsNumber && !containsSpaces) {
            // Needs 8+ chars, a lowercase, an uppercase, a digit and no whitespace: "Passw0rd" is
            // valid, "Pass w0rd" is not.
            ValidationState.VALID
        } else {
            // Empty text becomes INVALID here, not IDLE; only the default state is IDLE.
            ValidationState.INVALID
        }

        return copy(
            text = text,
            status = newStatus,
            meetsLength = meetsLength,
            containsLowerCase = containsLowerCase,
            containsUpperCase = containsUpperCase,
            containsNumber = containsNumber,
            containsSpaces = containsSpaces,
        )
    }
}
