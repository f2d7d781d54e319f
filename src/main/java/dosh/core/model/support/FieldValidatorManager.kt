/*
 * Registers field validators both per target field and in one flat list. The map serves per-field
 * lookup and the list drives whole-form validation, and add, remove and removeValidations keep the
 * two in step.
 */
package dosh.core.model.support

import com.solsaren.client.model.support.Field

open class FieldValidatorManager {

    private val fieldValidatorsMap = HashMap<Field<*>, MutableList<FieldValidator>>()
    private val fieldValidatorsList = ArrayList<FieldValidator>()

    open fun add(validator: FieldValidator) {
        var list = fieldValidatorsMap[validator.targetField]

        if (list == null) {
            list = ArrayList()
            fieldValidatorsMap[validator.targetField] = list
        }

        // Duplicates are judged by `equals` and skipped, so the flat list holds each validator
        // only once.
        if (!list.contains(validator)) {
            list.add(validator)
            fieldValidatorsList.add(validator)
        }
    }

    open fun areFieldsValid(): Boolean {
        // Stops at the first failing validator, and returns true when no validators are
        // registered.
        fieldValidatorsList.forEach { validator ->
            if (!validator.validate()) {
                return false
            }
        }

        return true
    }

    open fun getValidatorPerField(field: Field<*>): MutableList<FieldValidator>? {
        return fieldValidatorsMap[field]
    }

    open fun remove(validator: FieldValidator) {
        val list = fieldValidatorsMap[validator.targetField]
        list?.remove(validator)
        fieldValidatorsList.remove(validator)
    }

    fun removeValidations(oldField: Field<*>) {
        // Drops every validator whose target equals the old field, then forgets that field's entry
        // in the map.
        fieldValidatorsList.removeAll { it.targetField == oldField }
        fieldValidatorsMap.remove(oldField)
    }
}
