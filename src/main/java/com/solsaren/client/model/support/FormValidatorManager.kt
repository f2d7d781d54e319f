/*
 * Holds whole-form validators and reports whether all of them pass.
 */
package com.solsaren.client.model.support

open class FormValidatorManager {

    private val formValidators = mutableListOf<FormValidator>()

    fun addFormValidator(formValidator: FormValidator) {
        formValidators.add(formValidator)
    }

    open fun isFormValid(fields: List<Field<*>>): Boolean {
        // Stops at the first validator that fails; an empty list passes.
        formValidators.forEach { if (!it.isFormValid(fields)) return false }
        return true
    }
}
