/*
 * Wraps a throwable, taking its message from the cause's string form.
 */
package account.errors

class CauseFailureException(cause: Throwable) : Exception(cause)
