/*
 * Callback that takes a source string and logs a featured-content offer click through the
 * listener's fragment event logger, passing along the listener's nearby value.
 */
package com.solsaren.client.ui.main.offers

import com.solsaren.client.model.FeaturedContent

internal class BannerOfferClicked(
    private val listener: OffersFragment.BannerViewListener,
    private val offer: FeaturedContent.AsOffer
) : (String) -> Unit {

    override fun invoke(source: String) {
        listener.fragment.offersEventLogger.onFeaturedContentOfferClicked(listener.nearby, offer, source)
    }
}
