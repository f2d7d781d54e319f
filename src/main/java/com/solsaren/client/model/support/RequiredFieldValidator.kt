/*
 * Passes a field whose value is a non-blank string or, for any other type such as a drop-down
 * index, any non-null value.
 */
package com.solsaren.client.model.support

import com.solsaren.client.model.support.Field
import dosh.core.model.support.FieldValidator

class RequiredFieldValidator(targetField: Field<*>) : FieldValidator(targetField) {
    override fun validate(field: Field<*>): Boolean {
        val value = field.value
        return when(value) {
            is String -> return !value.isBlank()
            else -> value != null
        }
    }
}
