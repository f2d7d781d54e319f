/*
 * Bundles a form's fields, field validators, triggers and form-level validators, and reports
 * whether the whole form is valid.
 */
package dosh.core.model.support

class DynamicForm(
    val id: Long,
    val fieldManager: FieldManager,
    val fieldValidatorManager: FieldValidatorManager,
    val triggerManager: TriggerManager,
    private val formValidatorManager: FormValidatorManager = FormValidatorManager(),
    val merchantListId: Long? = null,
    val addAttachmentMode: AddAttachmentMode = AddAttachmentMode.OPTIONAL
    ) {

    fun isValid(): Boolean {
        // Short-circuits, so form validators run only after every field validator has passed.
        return fieldValidatorManager.areFieldsValid() &&
                formValidatorManager.isFormValid(fieldManager.fields)
    }
}
