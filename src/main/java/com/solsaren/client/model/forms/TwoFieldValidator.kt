/*
 * Validates a pair of fields where the second field's rule receives both texts. Each field has its
 * own stream, error message and flag that turns on live validation once its focus is lost or the
 * form is submitted. Editing the first text also re-checks the second once that one is live,
 * because the second result depends on the first text.
 */
package com.solsaren.client.model.forms

import androidx.lifecycle.MutableLiveData
import dosh.core.extensions.update
import dosh.core.model.Validity

class TwoFieldValidator(val validityStream: MutableLiveData<Validity>,
                        val errorMessage: String,
                        val validateField: (String) -> Boolean,
                        val secondValidityStream: MutableLiveData<Validity>,
                        val secondErrorMessage: String,
                        val validateSecondField: (String, String) -> Boolean,
                        val validateFirstFieldFirst: Boolean,
                        val validateFirstFieldErrorMessage: String? = null) : Validator {

    private var validateFirstFieldAsUserTypes = false
    private var validateSecondFieldAsUserTypes = false

    var text: String = ""

    var secondText: String = ""

    private fun firstFieldValidity(): Validity {
        return if (validateField(text)) Validity(true) else Validity(false, errorMessage)
    }

    private fun secondFieldValidity(): Validity {
        // When validateFirstFieldFirst is set and the first text fails, the second field reports
        // validateFirstFieldErrorMessage, or secondErrorMessage if that is null, without calling
        // validateSecondField.
        return if (validateFirstFieldFirst && !firstFieldValidity().isValid) Validity(false, validateFirstFieldErrorMessage
                ?: secondErrorMessage) else secondFieldValidityOnly()
    }

    private fun secondFieldValidityOnly(): Validity {
        return if (validateSecondField(text, secondText)) Validity(true) else Validity(false, secondErrorMessage)
    }

    private fun validateFirstField() {
        val validity = firstFieldValidity()
        validityStream.update(validity)
    }

    private fun validateSecondField() {
        val validity = secondFieldValidity()
        secondValidityStream.update(validity)
    }

    fun fieldFocusChanged(gained: Boolean) {
        if (!gained) {
            validateFirstFieldAsUserTypes = true
            validateFirstField()
        }
    }

    override fun isValid(): Boolean {
        // secondFieldValidity may evaluate the first field again, so validateField can run twice
        // per call.
        return firstFieldValidity().isValid && secondFieldValidity().isValid
    }

    fun secondFieldFocusChanged(gained: Boolean) {
        if (!gained) {
            validateSecondFieldAsUserTypes = true
            validateSecondField()
        }
    }

    fun secondTextChanged(text: String) {
        secondText = text
        if (validateSecondFieldAsUserTypes) {
            validateSecondField()
        }
    }

    /**
     * The second field is re-checked too because validateSecondField receives text as well as
     * secondText.
     */
    fun textChanged(text: String) {
        this.text = text
        if (validateFirstFieldAsUserTypes) {
            validateFirstField()
        }
        if (validateSecondFieldAsUserTypes) {
            validateSecondField()
        }
    }

    /**
     * Publishes the first field before the second, and each uses the current texts.
     */
    override fun turnOnValidationAsUserTypes() {
        validateFirstFieldAsUserTypes = true
        validateFirstField()
        validateSecondFieldAsUserTypes = true
        validateSecondField()
    }
}
