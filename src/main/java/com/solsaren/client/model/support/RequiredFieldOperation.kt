/*
 * Sets whether the target field is required from a condition.
 */
package com.solsaren.client.model.support

class RequiredFieldOperation(override val targetField: Field<*>, val condition: Condition) : Operation() {
    override fun execute(fieldManager: FieldManager, fieldValidatorManager: FieldValidatorManager) {
        // Overwrites the flag on every run, so a condition that turns false clears a requirement
        // set earlier.
        targetField.required = condition.met()
    }
}
