/*
 * Unchecked wrapper whose message is taken from the given cause.
 */
package com.solsaren.client.exceptions

class MissingUUIDException(cause: Throwable) : RuntimeException(cause)
