/*
 * Wraps featured content so the banner list can tell promos from offers when it compares items.
 */
package com.solsaren.client.ui.main.offers.banners

import com.solsaren.client.model.FeaturedContent
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class BannerWrapper(val featuredContent: FeaturedContent) : Differentiator {
    data class Promo(val promo: FeaturedContent.AsPromo) : BannerWrapper(promo) {
        /**
         * Any two promos count as the same item, whatever content they hold.
         */
        override fun areItemsTheSame(instance: Differentiator) = instance is Promo

        override fun areContentsTheSame(instance: Differentiator) = true
    }

    data class Offer(val offer: FeaturedContent.AsOffer) : BannerWrapper(offer) {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            // A non-Offer gives null, which never equals the non-null offer, so the result is
            // false.
            return (instance as? Offer)?.offer == offer
        }

        override fun areContentsTheSame(instance: Differentiator) = true
    }
}
