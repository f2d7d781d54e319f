/*
 * Base class of the interstitial state machine, stored in InterstitialContext.interstitialState;
 * every callback defaults to doing nothing, so each state overrides only the events it reacts to
 * and silently ignores the rest.
 */
package com.solsaren.poweredby.ui.brand.interstitials.states

import com.solsaren.poweredby.ui.brand.interstitials.InterstitialContext

internal abstract class InterstitialState {
    open fun initialize(interstitialContext: InterstitialContext) {}
    open fun onResume(interstitialContext: InterstitialContext) {}
    open fun onOutAnimationFinished(interstitialContext: InterstitialContext) {}
    open fun onAckButtonClicked(interstitialContext: InterstitialContext) {}
    open fun navigateToDestination(interstitialContext: InterstitialContext) {}
    open fun onScreenDismissed(interstitialContext: InterstitialContext) {}
}
