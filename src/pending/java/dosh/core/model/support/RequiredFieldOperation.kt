package dosh.core.model.support

class RequiredFieldOperation(override val targetField: Field<*>,
                             val condition: Condition) :

        Operation() {

    override fun execute(fieldManager: FieldManager, fieldValidatorManager: FieldValidatorManager) {
        // Overwrites required both ways, clearing it when the condition fails.
        targetField.required = condition.met()
    }
}
