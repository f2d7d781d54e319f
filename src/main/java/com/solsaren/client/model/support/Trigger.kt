/*
 * Runs its operations in the order given when its condition holds, and reports which fields they
 * touched.
 */
package com.solsaren.client.model.support

open class Trigger(private val condition: Condition, private vararg val operations: Operation) {
    fun check(fieldManager: FieldManager, fieldValidatorManager: FieldValidatorManager): List<Field<*>> {
        return if (condition.met()) {
            mutableListOf<Field<*>>().apply {
                operations.forEach {
                    it.execute(fieldManager, fieldValidatorManager)
                    // A field appears once per operation, so two operations on field a yield [a,
                    // a].
                    add(it.targetField)
                }
            }
        } else {
            // When the condition fails, nothing runs and no fields are reported.
            return emptyList()
        }
    }
}
