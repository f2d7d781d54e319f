package app.form.validation

/**
 * Possible states when validating fields.
 */
enum class ValidationState {
    /**
     * Has never been validated before.
     */
    IDLE,

    /**
     * Has been validated before and is truthy.
     */
    VALID,

    /**
     * Has been validated before and is falsy.
     */
    INVALID
}
