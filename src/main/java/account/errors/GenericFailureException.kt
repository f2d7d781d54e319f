/*
 * Wraps a throwable, taking its message from the cause's string form.
 */
package account.errors

class GenericFailureException(cause: Throwable) : Exception(cause)
