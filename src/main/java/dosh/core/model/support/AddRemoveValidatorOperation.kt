/*
 * Adds its validator to the validator manager when the condition holds and removes it otherwise,
 * so each run brings the validator's registration back in line with the condition's current
 * result.
 */
package dosh.core.model.support

import com.solsaren.client.model.support.Condition
import com.solsaren.client.model.support.Field

class AddRemoveValidatorOperation(override val targetField: Field<*>,
                                  val condition: Condition,
                                  val validator: FieldValidator) :

    Operation() {

    override fun execute(fieldManager: FieldManager, fieldValidatorManager: FieldValidatorManager) {
        if (condition.met()) {
            fieldValidatorManager.add(validator)
        } else {
            fieldValidatorManager.remove(validator)
        }
    }
}
