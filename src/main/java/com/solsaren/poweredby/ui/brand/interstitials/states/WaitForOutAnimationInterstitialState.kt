/*
 * Decides, once the outbound screen's exit animation finishes, whether the user must still
 * acknowledge the rules or can go straight to the deep link.
 */
package com.solsaren.poweredby.ui.brand.interstitials.states

import com.solsaren.poweredby.ui.brand.interstitials.InterstitialContext

internal class WaitForOutAnimationInterstitialState : InterstitialState() {

    override fun onOutAnimationFinished(interstitialContext: InterstitialContext) {
        super.onOutAnimationFinished(interstitialContext)
        // True by default, so the flow waits in RulesACKInterstitialState for a button tap; once
        // the flag is saved false, navigation starts at once.
        if (interstitialContext.iGlobalPreferences.get("dosh_ack_button", true)) {
            interstitialContext.interstitialState = RulesACKInterstitialState()
        } else {
            interstitialContext.interstitialState = NavigateToDestinationInterstitialState()
            interstitialContext.interstitialState.navigateToDestination(interstitialContext)
        }
    }
}
