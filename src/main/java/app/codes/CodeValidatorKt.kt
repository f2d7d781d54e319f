/*
 * A valid code is exactly five characters long and passes InputValidator.
 */
package app.codes

import app.support.InputValidator

fun String.isValidCode() = this.length == 5 && InputValidator.isValid(this)
