/*
 * Ends the flow on the terms-of-service screen, whether the user taps the button or dismisses the
 * screen. Both paths go through handleAck, which logs the inbound acknowledgement and moves to
 * ClosingState; they differ only in the value posted to closeScreenLiveData.
 */
package com.solsaren.poweredby.ui.brand.interstitials.states

import com.solsaren.poweredby.ui.brand.interstitials.InterstitialContext
import dosh.core.extensions.update

internal class TermsOfServiceACKInterstitialState : InterstitialState() {

    private fun handleAck(interstitialContext: InterstitialContext, close: Boolean) {
        val appState = interstitialContext.store.state.run {
            interstitialContext.brandTranslator.getOfferInterstitialsAppState(this)
        }
        appState?.let { interstitialContext.offersAnalyticsService.trackOnlineOfferInterstitialInAcknowledged(it.analytics) }
        // close is true from the button and false from a dismissal; the analytics call above is
        // skipped only when the app state is null, while this update and the state change always
        // run.
        interstitialContext.closeScreenLiveData.update(close)
        interstitialContext.interstitialState = ClosingState
    }

    override fun onAckButtonClicked(interstitialContext: InterstitialContext) {
        super.onAckButtonClicked(interstitialContext)
        handleAck(interstitialContext, true)
    }

    override fun onScreenDismissed(interstitialContext: InterstitialContext) {
        super.onScreenDismissed(interstitialContext)
        handleAck(interstitialContext, false)
    }
}
