/*
 * Sets the target field's required flag to the condition's current result, so each run can either
 * set or clear it.
 */
package dosh.core.model.support

import com.solsaren.client.model.support.Condition
import com.solsaren.client.model.support.Field

class RequiredFieldOperation(override val targetField: Field<*>,
                             val condition: Condition) :

        Operation() {

    override fun execute(fieldManager: FieldManager, fieldValidatorManager: FieldValidatorManager) {
        targetField.required = condition.met()
    }
}
