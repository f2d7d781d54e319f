/*
 * Base validator for a single field: hidden fields always pass, and subclasses supply the check
 * that runs for visible ones.
 */
package dosh.core.model.support

import com.solsaren.client.model.support.Field

abstract class FieldValidator(
    open val targetField: Field<*>
) {

    open fun validate(): Boolean {
        return if (targetField.visible) {
            validate(targetField)
        } else {
            true
        }
    }

    abstract fun validate(field: Field<*>): Boolean
}
