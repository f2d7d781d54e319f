/*
 * A change applied to one field's state or validators, run by a trigger.
 */
package com.solsaren.client.model.support

abstract class Operation {
    internal abstract val targetField: Field<*>
    abstract fun execute(fieldManager: FieldManager, fieldValidatorManager: FieldValidatorManager)
}
