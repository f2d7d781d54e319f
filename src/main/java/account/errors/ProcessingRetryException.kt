/*
 * Wraps a cause under the same fixed try-again message as the failure variant.
 */
package account.errors

class ProcessingRetryException(cause: Throwable) : Exception("A processing error occurred. Please try again.", cause)
