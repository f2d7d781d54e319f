/*
 * Immutable load snapshot; the public constructors ensure at most one of value, error or fetching
 * is set.
 */
package com.solsaren.client.repositories

class Data<T> private constructor (val value: T?, val fetching: Boolean, val error: Throwable?) {
    /**
     * Called with no arguments, it gives the empty idle state.
     */
    constructor (fetching: Boolean = false) : this(value = null, fetching = fetching, error = null)
    constructor (value: T) : this(value = value, fetching = false, error = null)
    constructor (error: Throwable) : this(value = null, fetching = false, error = error)
}
