/*
 * Sets the target field's visible flag from the condition, and a hidden field then passes its
 * FieldValidator checks automatically.
 */
package dosh.core.model.support

import com.solsaren.client.model.support.Condition
import com.solsaren.client.model.support.Field

class UpdateFieldVisibilityOperation(
        override val targetField: Field<*>,
        private val visibilityCondition: Condition) :

        Operation() {

    override fun execute(fieldManager: FieldManager, fieldValidatorManager: FieldValidatorManager) {
        targetField.visible = visibilityCondition.met()
    }
}
