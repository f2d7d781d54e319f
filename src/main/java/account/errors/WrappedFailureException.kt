/*
 * Wraps a cause that may be null, and with null the message is also null.
 */
package account.errors

class WrappedFailureException(cause: Throwable?) : Exception(cause)
