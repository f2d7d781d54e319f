/*
 * Wraps welcome offer details for list diffing: two rows are the same item when their ids match,
 * and unchanged only when their whole details are equal.
 */
package com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.modal

import dosh.core.model.feed.WelcomeOfferDetails
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class WelcomeOfferItemWrapper : Differentiator {
    data class Item(val item: WelcomeOfferDetails) : WelcomeOfferItemWrapper() {
        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is Item && instance.item == item
        }

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is Item && instance.item.id == item.id
        }
    }
}
