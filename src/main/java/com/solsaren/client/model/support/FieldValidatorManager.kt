/*
 * Tracks active validators both per target field and in one ordered list, keeping the two in step
 * on every add and remove.
 */
package com.solsaren.client.model.support

open class FieldValidatorManager {
    /**
     * Keyed by the field object itself, so lookups depend on that field's equality.
     */
    private val fieldValidatorsMap = hashMapOf<Field<*>, MutableList<FieldValidator>>()
    private val fieldValidatorsList = mutableListOf<FieldValidator>()

    internal open fun add(validator: FieldValidator) {
        fieldValidatorsMap.getOrPut(validator.targetField) {
            mutableListOf<FieldValidator>()
        }.apply {
            // Skips a validator already present for this field, so it also never enters the flat
            // list twice.
            if (!contains(validator)) {
                add(validator)
                fieldValidatorsList.add(validator)
            }
        }
    }

    internal open fun remove(validator: FieldValidator) {
        // A field that never had validators is skipped by the safe call; a field whose validators
        // were all removed keeps an empty list.
        fieldValidatorsMap[validator.targetField]?.remove(validator)
        fieldValidatorsList.remove(validator)
    }

    /**
     * Null for a field that never had a validator, empty once all its validators are removed.
     */
    open fun getValidatorPerField(field: Field<*>) = fieldValidatorsMap[field]

    open fun areFieldsValid(): Boolean {
        // Runs validators in the order they were added and stops at the first failure; with none
        // it returns true.
        fieldValidatorsList.forEach { if (!it.validate()) return false }
        return true
    }
}
