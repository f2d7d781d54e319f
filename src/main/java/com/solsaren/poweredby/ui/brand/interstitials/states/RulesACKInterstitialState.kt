/*
 * Handles a tap on the rules screen's button: logs the acknowledgement when app state exists,
 * saves false to the preference flag so later runs skip this step, and moves on to navigation.
 */
package com.solsaren.poweredby.ui.brand.interstitials.states

import com.solsaren.poweredby.ui.brand.interstitials.InterstitialContext

internal class RulesACKInterstitialState : InterstitialState() {

    override fun onAckButtonClicked(interstitialContext: InterstitialContext) {
        super.onAckButtonClicked(interstitialContext)

        val appState = interstitialContext.store.state.run {
            interstitialContext.brandTranslator.getOfferInterstitialsAppState(this)
        }

        appState?.let {
            interstitialContext.offersAnalyticsService.trackOnlineOfferInterstitialOutAcknowledged(it.analytics)
        }

        interstitialContext.iGlobalPreferences.save("dosh_ack_button", false)
        // navigateToDestination is invoked here right after the switch rather than waiting for an
        // outside event to reach the new state.
        interstitialContext.interstitialState = NavigateToDestinationInterstitialState()
        interstitialContext.interstitialState.navigateToDestination(interstitialContext)
    }
}
