/*
 * Holds a validity flag together with an optional error message, which defaults to null.
 */
package com.solsaren.client.model.forms

data class Validity(val isValid: Boolean, val errorMessage: String? = null)
