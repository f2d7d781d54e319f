package dosh.core.utils

/**
 * Marks a branch that deliberately does nothing, e.g. `else -> noOp()`.
 */
fun noOp() = Unit
