/*
 * Adds or removes one validator depending on a condition checked at execution time, so the same
 * operation can switch a validator on and off across repeated runs.
 */
package com.solsaren.client.model.support

class AddRemoveValidatorOperation(override val targetField: Field<*>, val condition: Condition, val validator: FieldValidator) : Operation() {
    override fun execute(fieldManager: FieldManager, fieldValidatorManager: FieldValidatorManager) {
        // Re-running with an unchanged condition has no further effect, because add skips a
        // validator already listed for its field and remove of an absent validator does nothing.
        if (condition.met()) fieldValidatorManager.add(validator) else fieldValidatorManager.remove(validator)
    }
}
