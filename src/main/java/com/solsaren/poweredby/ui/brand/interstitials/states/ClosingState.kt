package com.solsaren.poweredby.ui.brand.interstitials.states

/**
 * Last state of the interstitial flow: the screen has been asked to close, so every later event
 * is ignored.
 */
internal object ClosingState : InterstitialState()
