/*
 * Mutable state for one request: its result, in-flight flag, last error, load kind and starting
 * screen.
 */
package com.solsaren.client.arch.redux.accounts

data class DataFetch<T>(
        var data: T? = null,
        var loading: Boolean = false,
        var error: Throwable? = null,
        var type: LoadingType = LoadingType.FETCH,
        var from: Screen? = null
)
