package dosh.core.model.support

import com.solsaren.client.model.support.Field

/** What a Trigger does to its target field when its condition is met. */
abstract class Operation {
    abstract val targetField: Field<*>
    abstract fun execute(fieldManager: FieldManager, fieldValidatorManager: FieldValidatorManager)
}
