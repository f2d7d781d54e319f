/*
 * Contract that lets FormActionButtonValidator poll and activate any field validator uniformly.
 */
package com.solsaren.client.model.forms

interface Validator {
    fun isValid(): Boolean
    fun turnOnValidationAsUserTypes()
}
