/*
 * Holds data that may be null beside BackendExceptions keyed by String, defaulting to null and
 * empty.
 */
package app.network

import com.solsaren.client.exceptions.BackendException

data class PartialResult<T>(
    val data: T? = null,
    val errors: Map<String, BackendException> = emptyMap()
)
