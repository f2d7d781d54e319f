/*
 * Builds the first screen of the interstitial flow from the store's app state when the flow
 * starts. initialize logs the outbound interstitial event, maps the out section of the translated
 * app state to an OfferInterstitialUIModel and publishes it, then hands control to
 * WaitForOutAnimationInterstitialState. If the app state or its out section is null, it asks the
 * screen to close instead and leaves the state unchanged.
 */
package com.solsaren.poweredby.ui.brand.interstitials.states

import com.solsaren.poweredby.ui.brand.interstitials.Content
import com.solsaren.poweredby.ui.brand.interstitials.InterstitialContext
import com.solsaren.poweredby.ui.brand.interstitials.LogoSource
import com.solsaren.poweredby.ui.brand.interstitials.OfferInterstitialUIModel
import dosh.core.extensions.update
import app.resources.DrawableIds

internal class InitialInterstitialState : InterstitialState() {

    override fun initialize(interstitialContext: InterstitialContext) {
        super.initialize(interstitialContext)

        interstitialContext.offersAnalyticsService.trackOnlineOfferInterstitialOut()

        val appState = interstitialContext.store.state.run {
            interstitialContext.brandTranslator.getOfferInterstitialsAppState(this)
        }

        val inititalUiModel = appState?.offerInterstitials?.out?.let {
            // The button text is kept only while this preference flag reads true, which is also
            // its default when nothing was saved; once RulesACKInterstitialState saves false,
            // later runs get a null button text.
            val ackButtonText: String? = if (interstitialContext.iGlobalPreferences.get("dosh_ack_button", true)) {
                it.buttonTitle
            } else {
                null
            }
            OfferInterstitialUIModel(
                displayBackArrow = true,
                title = it.title,
                leftLogo = LogoSource.FromResource(DrawableIds.woodmarkLogo),
                rightLogo = LogoSource.FromImage(appState.logo),
                prefix = it.stepsPrefix,
                content = Content.Rules(it.steps),
                suffix = it.stepsSuffix,
                buttonText = ackButtonText
            )
        }

        inititalUiModel?.let {
            interstitialContext.uiModelLiveData.update(it)
            interstitialContext.interstitialState = WaitForOutAnimationInterstitialState()
        } ?: interstitialContext.closeScreenLiveData.update(true)
    }
}
