package com.solsaren.client.model

/**
 * Carries a value that may be absent through streams that do not accept null, such as a
 * Single.
 */
data class Optional<T>(val value: T?)
