package com.solsaren.client.model

/**
 * The message and code are non-null strings, so neither can be absent; the title may be.
 */
data class BackendError(val displayMessage: String, val code: String, val displayTitle: String? = null)
