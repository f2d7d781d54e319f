/*
 * Checks one field, by default the field the validator was built for.
 */
package com.solsaren.client.model.support

abstract class FieldValidator(open val targetField: Field<*>) {
    open fun validate() = validate(targetField)
    abstract fun validate(field: Field<*>): Boolean
}
