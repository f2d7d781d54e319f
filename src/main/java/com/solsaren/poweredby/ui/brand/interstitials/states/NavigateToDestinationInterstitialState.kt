/*
 * Sends the user on to the offer's deep link when the flow reaches this state.
 */
package com.solsaren.poweredby.ui.brand.interstitials.states

import com.solsaren.poweredby.ui.brand.interstitials.InterstitialContext
import com.solsaren.poweredby.ui.brand.interstitials.InterstitialDestination
import dosh.core.extensions.update
import dosh.core.utils.noOp

internal class NavigateToDestinationInterstitialState : InterstitialState() {

    override fun navigateToDestination(interstitialContext: InterstitialContext) {
        super.navigateToDestination(interstitialContext)

        val appState = interstitialContext.store.state.run {
            interstitialContext.brandTranslator.getOfferInterstitialsAppState(this)
        }

        // When the app state or its deep link is null, nothing happens and the flow stays in this
        // state; otherwise the state is switched to WaitForAffiliateToReturnInterstitialState
        // before the destination is emitted, so the new state is already in place.
        appState?.let { state ->
            state.deepLinkAction?.let {
                interstitialContext.interstitialState = WaitForAffiliateToReturnInterstitialState()
                interstitialContext.destinationLiveData.update(InterstitialDestination.DeepLink(it))
            } ?: noOp()
        }
    }
}
