/*
 * Base action whose type is its runtime class name; each subclass applies itself to app state
 * through reduce.
 */
package com.solsaren.client.arch.redux.core

import java.io.Serializable

import redux.api.Action

abstract class DoshAction: Action {
    override fun getType(): Serializable {
        return javaClass.name
    }

    abstract fun reduce(state: AppState)
}
