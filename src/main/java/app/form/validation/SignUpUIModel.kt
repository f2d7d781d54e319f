/*
 * Holds one UI state snapshot: a pending error, a pending toast and a loading flag.
 */
package app.form.validation

import dosh.core.model.Toast

data class SignUpUIModel(
    val error: Throwable? = null,
    val toast: Toast? = null,
    val loading: Boolean = false
)
