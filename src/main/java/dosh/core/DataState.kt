/*
 * Immutable load state: a value, an in-progress flag or an error, and each public constructor sets
 * only one of them.
 */
package dosh.core

data class DataState<out T> private constructor(
    val value: T?,
    val fetching: Boolean,
    val error: Throwable?
) {
    constructor(error: Throwable) : this(null, false, error)
    constructor(fetching: Boolean = false) : this(null, fetching, null)
    constructor(value: T) : this(value, false, null)

}
