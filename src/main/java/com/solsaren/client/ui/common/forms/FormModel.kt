package com.solsaren.client.ui.common.forms

import com.solsaren.client.ui.common.forms.validator.FormFieldValidator

/**
 * Responsible for validating a group of [FormFieldValidator]s.
 *
 * @property validators - The collection of validators.
 */
@Deprecated(message = "Form Validation will be done in View Model")
data class FormModel(private val validators: List<FormFieldValidator>) {

    /**
     * Checks against the models given validators.
     *
     * @return If an error occurred then a string describing the error will be returned.
     */
    fun checkForm(): String? {
        // Stops at the first failing validator, so later validators are not run and only that
        // error is returned.
        validators.forEach {
            val errorMessage = it.validate()
            if (errorMessage != null) {
                return errorMessage
            }
        }

        // Null means every validator passed, which includes an empty list.
        return null
    }

}
