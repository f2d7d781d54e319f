/*
 * Callback that takes a source string and logs an unlock click on an online offer summary through
 * the listener's fragment event logger.
 */
package com.solsaren.client.ui.main.offers

import com.solsaren.client.model.OnlineOfferSummary

internal class OnlineUnlock(
        private val listener: OffersOnlineListener,
        private val summary: OnlineOfferSummary
) : (String) -> Unit {

    override fun invoke(source: String) {
        listener.fragment.offersEventLogger.onUnlockFromOnlineClicked(source, summary)
    }
}
