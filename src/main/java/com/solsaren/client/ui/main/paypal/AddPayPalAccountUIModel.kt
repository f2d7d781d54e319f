/*
 * Holds one immutable snapshot of the PayPal-linking form: both typed addresses with their check
 * results, plus the flow's loading, error, toast and completion values. The defaults give an
 * empty, unchecked form.
 */
package com.solsaren.client.ui.main.paypal

import com.solsaren.client.model.Toast

data class AddPayPalAccountUIModel(
    val email: String = "",
    val emailStatus: EmailStatus = EmailStatus.IDLE,
    val confirmationEmail: String = "",
    val confirmationEmailStatus: EmailStatus = EmailStatus.IDLE,
    val loading: Boolean = false,
    val error: Throwable? = null,
    val toast: Toast? = null,
    val completed: Boolean = false,
) {

    /**
     * IDLE counts as not valid, so the form passes only after both fields have been checked.
     */
    fun isFormValid() = emailStatus == EmailStatus.VALID && confirmationEmailStatus == EmailStatus.VALID

    /**
     * IDLE means the field has not been checked yet.
     */
    enum class EmailStatus {
        IDLE,
        VALID,
        INVALID,
    }

}
