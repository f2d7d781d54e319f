/*
 * Holds the result of a check: whether it passed, plus an optional message that defaults to null.
 */
package dosh.core.model

data class Validity(
    val isValid: Boolean,
    val errorMessage: String? = null
)
