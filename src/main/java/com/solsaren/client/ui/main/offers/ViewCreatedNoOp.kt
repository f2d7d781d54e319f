/*
 * Shared singleton zero-argument callback; invoking it has no effect at all.
 */
package com.solsaren.client.ui.main.offers

internal object ViewCreatedNoOp : () -> Unit {

    override fun invoke() = Unit
}
