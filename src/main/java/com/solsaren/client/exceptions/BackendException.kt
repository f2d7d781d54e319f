/*
 * Wraps one backend error and exposes that error's display message.
 */
package com.solsaren.client.exceptions

import com.solsaren.client.model.BackendError

class BackendException(val error: BackendError) : Exception() {
    fun displayMessage(): String = error.displayMessage
}
