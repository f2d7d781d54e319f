/*
 * Passes when the field's current value equals the given value.
 */
package com.solsaren.client.model.support

class EqualToValueCondition(private val field: Field<*>, private val value: Any) : Condition {
    override fun met() = field.value == value
}
