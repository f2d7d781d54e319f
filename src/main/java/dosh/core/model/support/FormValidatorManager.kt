/*
 * Holds form-level validators in insertion order. The form is valid only if each one accepts the
 * field list; checking stops at the first failure and passes when none are registered.
 */
package dosh.core.model.support

import com.solsaren.client.model.support.Field
import com.solsaren.client.model.support.FormValidator

open class FormValidatorManager {

    private val formValidators = ArrayList<FormValidator>()

    fun addFormValidator(formValidator: FormValidator) {
        this.formValidators.add(formValidator)
    }

    open fun isFormValid(fields: List<Field<*>>): Boolean {
        formValidators.forEach { formValidator ->
            if (!formValidator.isFormValid(fields)) {
                return false
            }
        }

        return true
    }
}
