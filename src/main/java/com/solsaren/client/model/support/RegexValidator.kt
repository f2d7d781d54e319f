/*
 * Passes a field only when its value is a String with a match for the pattern anywhere in it; a
 * null or non-string value fails.
 */
package com.solsaren.client.model.support

import com.solsaren.client.model.support.Field
import dosh.core.model.support.FieldValidator

class RegexValidator(targetField: Field<*>, pattern: String) :  FieldValidator(targetField) {

    private val regex = pattern.toRegex()

    override fun validate(field: Field<*>): Boolean {
        return field.value?.let {
            it as? String
        }?.let { string ->
            regex.containsMatchIn(string)
        } ?: false
    }
}
