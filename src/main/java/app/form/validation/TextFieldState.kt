package app.form.validation

/**
 * A text field's text and its validation state.
 */
abstract class TextFieldState {
    abstract val text: String
    abstract val status: ValidationState
}
