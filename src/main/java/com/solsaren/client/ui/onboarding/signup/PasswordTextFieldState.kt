/*
 * Holds a password field's text, its status and the four rule flags. validateData builds a new
 * state from the given text and leaves this one unchanged. The status is VALID only with at least
 * eight characters, a lowercase letter, an uppercase letter and a digit.
 */
package com.solsaren.client.ui.onboarding.signup

data class PasswordTextFieldState(
        override val text: String = "",
        override val status: Status = Status.IDLE,
        val meetsLength: Boolean = false,
        val containsLowerCase: Boolean = false,
        val containsUpperCase: Boolean = false,
        val containsNumber: Boolean = false
) : TextFieldState() {

    override fun validateData(text: String): PasswordTextFieldState {
        val meetsLength = text.length >= 8
        var containsLowerCase = false;
        var containsUpperCase = false;
        var containsNumber = false;

        (0 until text.length).forEach { index ->
            if(containsLowerCase && containsUpperCase && containsNumber) {
                // This only skips the current index; forEach still visits the rest without
                // checking once all flags are set.
                return@forEach
            }
            val character = text[index]
            // For example, "Abc12345" sets upper at A, lower at b and digit at 1, giving VALID.
            containsLowerCase = containsLowerCase || character.isLowerCase()
            containsUpperCase = containsUpperCase || character.isUpperCase()
            containsNumber = containsNumber || character.isDigit()
        }

        val status = if (meetsLength && containsLowerCase && containsUpperCase && containsNumber) {
            Status.VALID
        } else {
            Status.INVALID
        }

        return PasswordTextFieldState(
                text,
                status,
                meetsLength,
                containsLowerCase,
                containsUpperCase,
                containsNumber)
    }

}
