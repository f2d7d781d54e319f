/*
 * Validates one text field lazily. Nothing is published until focus is lost or the form is
 * submitted. After that, each text change re-runs validate and pushes a Validity to the stream.
 */
package com.solsaren.client.model.forms

import androidx.lifecycle.MutableLiveData
import dosh.core.extensions.update
import dosh.core.model.Validity

data class TextFieldValidator(val validityStream: MutableLiveData<Validity>,
                              val validate: (String) -> Boolean,
                              val errorMessage: String) : Validator {

    /**
     * Starts false so errors stay hidden while the user first types, and nothing here ever sets it
     * back to false.
     */
    private var validateAsUserTypes = false

    var text: String = ""

    private fun fieldValidity(): Validity {
        return if (validate(text)) Validity(true) else Validity(false, errorMessage)
    }

    private fun validateField() {
        val validity = fieldValidity()
        validityStream.update(validity)
    }
    fun focusChanged(gained: Boolean) {
        if (!gained) {
            validateAsUserTypes = true
            validateField()
        }
    }

    /**
     * Computes validity without publishing it, so the form button can be checked silently.
     */
    override fun isValid(): Boolean {
        return fieldValidity().isValid
    }

    fun textChanged(text: String) {
        this.text = text
        if (validateAsUserTypes) {
            validateField()
        }
    }

    override fun turnOnValidationAsUserTypes() {
        validateAsUserTypes = true
        validateField()
    }
}
