/*
 * Wraps a non-empty list of backend errors; an empty list fails at construction, and
 * displayMessage joins every message with newlines.
 */
package com.solsaren.client.exceptions

import com.solsaren.client.model.BackendError

class BackendBusinessException(val errors: List<BackendError>) : Exception() {
    init {
        require(errors.isNotEmpty()) {
            "BackendBusinessException must contain at least 1 error"
        }
    }

    fun displayMessage(): String = errors.joinToString("\n") { error -> error.displayMessage }
}
