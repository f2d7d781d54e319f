/*
 * Wraps another validator so it runs only while the Condition is met; otherwise validation passes.
 * It targets the wrapped validator's field.
 */
package com.solsaren.client.model.support

import com.solsaren.client.model.support.Condition
import com.solsaren.client.model.support.Field
import dosh.core.model.support.FieldValidator

class ConditionalValidator(private val validator: FieldValidator, private val condition: Condition)
    : FieldValidator(validator.targetField) {

    override fun validate(field: Field<*>): Boolean {
        return if (condition.met()) {
            validator.validate()
        } else true
    }
}
