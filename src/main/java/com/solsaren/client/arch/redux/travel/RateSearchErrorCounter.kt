/*
 * A factory function that returns a new AtomicInteger starting at zero on every call.
 */
package com.solsaren.client.arch.redux.travel

import java.util.concurrent.atomic.AtomicInteger

internal object RateSearchErrorCounter: () -> AtomicInteger {
    override fun invoke() = AtomicInteger(0)
}
