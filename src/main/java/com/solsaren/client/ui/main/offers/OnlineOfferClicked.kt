/*
 * Callback that takes a source string and logs an online offer click, together with that source
 * and the item's list index information.
 */
package com.solsaren.client.ui.main.offers

import com.solsaren.client.ui.main.offers.online.OnlineOffersWrapper

internal class OnlineOfferClicked(
        private val listener: OffersOnlineListener,
        private val wrapperItem: OnlineOffersWrapper
) : (String) -> Unit {

    override fun invoke(source: String) {
        // Precondition: the wrapper must be an OnlineOffer, or the cast throws ClassCastException.
        // The cast also smart-casts wrapperItem, so listIndexInformation can be read below.
        listener.fragment.offersEventLogger.onOnlineOfferClicked(
                (wrapperItem as OnlineOffersWrapper.OnlineOffer).onlineOffer,
                source,
                wrapperItem.listIndexInformation)
    }
}
