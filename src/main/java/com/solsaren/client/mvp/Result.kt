package com.solsaren.client.mvp

/**
 * Result emitted when sending events down the tunnel.
 *
 * @param error If error occurred then varies on some criteria.
 * @param loading In the loading state then just send true, else just add an error.
 */
open class Result(val error: Throwable?, val loading: Boolean = false) {
    /**
     * Loading without an error is neither success nor error. Any error counts as error even while
     * loading.
     */
    fun success() = error == null && !loading

    fun error() = error != null
}
