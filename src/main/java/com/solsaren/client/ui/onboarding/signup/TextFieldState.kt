/*
 * Base for a sign-up field's text and status, where validateData yields the state for the given
 * text.
 */
package com.solsaren.client.ui.onboarding.signup

abstract class TextFieldState {
    abstract val status: Status
    abstract val text: String
    abstract fun validateData(text: String): TextFieldState
}
