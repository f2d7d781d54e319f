/*
 * Runs its operations in order when its condition holds and returns their target fields, so
 * callers learn which fields were touched; otherwise nothing runs.
 */
package dosh.core.model.support

import com.solsaren.client.model.support.Condition
import com.solsaren.client.model.support.Field

open class Trigger(private val condition: Condition, vararg val operations: Operation) {

    fun check(fieldManager: FieldManager,
              fieldValidatorManager: FieldValidatorManager): List<Field<*>> {

        if (condition.met()) {
            val list = mutableListOf<Field<*>>()

            operations.forEach {
                it.execute(
                    fieldManager = fieldManager,
                    fieldValidatorManager = fieldValidatorManager)

                // A field targeted by several operations appears once per operation.
                list.add(it.targetField)
            }

            return list
        }

        return emptyList()
    }
}
