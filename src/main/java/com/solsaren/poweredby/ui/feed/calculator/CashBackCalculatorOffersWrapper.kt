/*
 * Wraps a cash-back calculator offer with its selection flag so a generic list adapter can compare
 * rows.
 */
package com.solsaren.poweredby.ui.feed.calculator

import dosh.core.SectionContentItem
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class CashBackCalculatorOffersWrapper : Differentiator {
    data class Offer(
        val offer: SectionContentItem.ContentFeedItemCashBackCalculator.Offer,
        val isSelected: Boolean
    ) : CashBackCalculatorOffersWrapper() {
        /**
         * Identity rests on the offer id alone, so toggling selection updates the same row, while
         * contents also compare the flag.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean = instance is Offer && instance.offer.id == offer.id
        override fun areContentsTheSame(instance: Differentiator): Boolean = instance is Offer && instance.offer == offer && instance.isSelected == isSelected
    }
}
