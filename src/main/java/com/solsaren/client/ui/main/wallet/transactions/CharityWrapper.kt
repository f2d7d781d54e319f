/*
 * Wraps rows so the adapter can tell a charity item from the single featured label when comparing
 * lists.
 */
package com.solsaren.client.ui.main.wallet.transactions

import com.solsaren.client.model.Charity
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class CharityWrapper : Differentiator {
    class Item(val charity: Charity) : CharityWrapper() {
        /**
         * Identity and contents both rest on Charity equality, so a changed charity counts as a
         * different item, not as the same item with new contents.
         */
        override fun areItemsTheSame(instance: Differentiator) =
            instance is Item && charity == instance.charity

        override fun areContentsTheSame(instance: Differentiator) =
            instance is Item && charity == instance.charity
    }

    /**
     * A singleton, so any two label rows match as the same item with equal contents.
     */
    object FeaturedLabel : CharityWrapper() {
        override fun areItemsTheSame(instance: Differentiator) =
            instance is FeaturedLabel

        override fun areContentsTheSame(instance: Differentiator) =
            instance is FeaturedLabel
    }
}
