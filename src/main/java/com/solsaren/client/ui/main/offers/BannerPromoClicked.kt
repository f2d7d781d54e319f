/*
 * Callback that takes a source string and logs a featured-content promo click through the
 * listener's fragment event logger; unlike the offer callback, it passes no nearby value.
 */
package com.solsaren.client.ui.main.offers

import com.solsaren.client.model.FeaturedContent

internal class BannerPromoClicked(
    private val listener: OffersFragment.BannerViewListener,
    private val promo: FeaturedContent.AsPromo
) : (String) -> Unit {

    override fun invoke(source: String) {
        listener.fragment.offersEventLogger.onFeaturedContentPromoClicked(promo, source)
    }
}
