/*
 * Validation error that names the invalid field; the one-argument constructor leaves
 * displayMessage null.
 */
package com.solsaren.client.ui.main.user.edit

class InvalidFieldException(
    val field: EditUserField, val displayMessage: String?
) : IllegalArgumentException("Invalid field $field") {

    constructor(field: EditUserField) : this(field, null)
}
