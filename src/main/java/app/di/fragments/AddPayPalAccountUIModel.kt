/*
 * Holds the state of the PayPal link form: both email fields with their validation statuses, plus
 * loading, error, toast and completion values copied from the store. isValid is true only when
 * both statuses are VALID.
 */
package app.di.fragments

import dosh.core.model.Toast

data class AddPayPalAccountUIModel(
    val email: String = "",
    val emailStatus: ValidationStatus = ValidationStatus.IDLE,
    val confirmationEmail: String = "",
    val confirmationEmailStatus: ValidationStatus = ValidationStatus.IDLE,
    val loading: Boolean = false,
    val error: Throwable? = null,
    val toast: Toast? = null,
    val completed: Boolean = false
) {

    val isValid: Boolean
        get() = emailStatus == ValidationStatus.VALID && confirmationEmailStatus == ValidationStatus.VALID

    enum class ValidationStatus {
        IDLE, VALID, INVALID
    }
}
