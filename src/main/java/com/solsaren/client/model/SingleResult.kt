package com.solsaren.client.model

import app.loadstate.LoadState

/**
 * LoadState takes error before loading, the reverse of this constructor's order.
 */
class SingleResult<T>(data: T, loading: Boolean, error: Throwable?) : LoadState(error, loading) {

    val data: T = data
}
