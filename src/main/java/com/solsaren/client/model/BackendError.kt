package com.solsaren.client.model

/**
 * Both fields are non-null strings, so neither can be absent.
 */
data class BackendError(val displayMessage: String, val code: String)
