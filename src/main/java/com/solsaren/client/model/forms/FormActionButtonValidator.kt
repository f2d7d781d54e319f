/*
 * Drives a form button's enabled flag from the combined validity of its fields, and submit also
 * switches every field into validation as the user types.
 */
package com.solsaren.client.model.forms

import androidx.lifecycle.MutableLiveData
import dosh.core.extensions.update

data class FormActionButtonValidator(val enabledStream: MutableLiveData<Boolean>, val fields: List<Validator>) {

    private fun isValid(): Boolean {
        // Every field is evaluated before reduce runs, and reduce needs at least one field.
        return fields.map { it.isValid() }.reduce { acc, b -> acc && b }
    }

    fun check() {
        enabledStream.update(isValid())
    }

    fun submit(): Boolean {
        val isValid = isValid()
        enabledStream.update(isValid)
        fields.forEach { it.turnOnValidationAsUserTypes() }
        return isValid
    }
}
