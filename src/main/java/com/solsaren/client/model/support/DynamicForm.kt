/*
 * Bundles a form's fields, their validators, its triggers and whole-form validators, and reports
 * whether the form as a whole is valid.
 */
package com.solsaren.client.model.support

class DynamicForm(val id: Long, val fieldManager: FieldManager, val fieldValidatorManager: FieldValidatorManager, val triggerManager: TriggerManager, val formValidatorManager: FormValidatorManager = FormValidatorManager(), val merchantListId: Long? = null) {
    /**
     * Form validators run only when every field validator passes; the default manager has none, so
     * it returns true.
     */
    fun isValid() = fieldValidatorManager.areFieldsValid() && formValidatorManager.isFormValid(fieldManager.fields)
}
