/*
 * Pairs optional data with LoadState's loading flag and error.
 */
package com.solsaren.client.model

import app.loadstate.LoadState

class SingleResult<T>(data: T? = null, loading: Boolean = false, throwable: Throwable? = null) : LoadState(throwable, loading) {

    val data: T? = data
}
