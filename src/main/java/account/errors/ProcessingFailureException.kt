/*
 * Wraps a cause under a fixed message asking the user to try again.
 */
package account.errors

class ProcessingFailureException(cause: Throwable) : Exception("A processing error occurred. Please try again.", cause)
