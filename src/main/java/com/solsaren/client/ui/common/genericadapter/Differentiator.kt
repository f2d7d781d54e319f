package com.solsaren.client.ui.common.genericadapter

/**
 * The interface used by Wrapper items in GenericAdapter.
 * See the Wrapper class in [GenericAdapter] documentation.
 */
interface Differentiator {

    /**
     * Returns true if the contents of the [instance] passed in the parameter are the same of the current instance
     */
    fun areContentsTheSame(instance: Differentiator): Boolean

    /**
     * Returns true if the current instance and the [instance] passed in the parameter represents the same item
     */
    fun areItemsTheSame(instance: Differentiator): Boolean

}
