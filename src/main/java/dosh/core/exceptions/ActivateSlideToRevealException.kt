/*
 * Wraps an activation failure and keeps it as both the cause and error.
 */
package dosh.core.exceptions

class ActivateSlideToRevealException(val error: Throwable) : Exception("A error occurred on activation. Please try again.", error)
