/*
 * Fixed-message exception; the wrapped error is a property, not the chained cause.
 */
package dosh.core.exceptions

data class NotAuthorizedException(val error: Throwable) : Exception("Not Authorized Exception")
