/*
 * A check over the whole set of fields at once, for rules that span several fields.
 */
package com.solsaren.client.model.support

interface FormValidator {
    fun isFormValid(fields: List<Field<*>>): Boolean
}
