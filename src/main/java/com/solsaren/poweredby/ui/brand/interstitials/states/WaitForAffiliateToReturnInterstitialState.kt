/*
 * Rebuilds the screen when the app resumes after the deep link, showing the inbound terms of
 * service. onResume logs the inbound event, then maps the in section of the app state to an
 * OfferInterstitialUIModel, with the logos swapped relative to the outbound screen and no back
 * arrow or suffix, and publishes it.
 */
package com.solsaren.poweredby.ui.brand.interstitials.states

import com.solsaren.poweredby.ui.brand.interstitials.Content
import com.solsaren.poweredby.ui.brand.interstitials.InterstitialContext
import com.solsaren.poweredby.ui.brand.interstitials.LogoSource
import com.solsaren.poweredby.ui.brand.interstitials.OfferInterstitialUIModel
import dosh.core.extensions.update
import app.resources.DrawableIds

internal class WaitForAffiliateToReturnInterstitialState : InterstitialState() {

    override fun onResume(interstitialContext: InterstitialContext) {
        super.onResume(interstitialContext)

        // This event is logged on every resume, even when no model can be built below.
        interstitialContext.offersAnalyticsService.trackOnlineOfferInterstitialIn()
        val appState = interstitialContext.store.state.run {
            interstitialContext.brandTranslator.getOfferInterstitialsAppState(this)
        }

        appState?.offerInterstitials?.`in`?.let {
            OfferInterstitialUIModel(
                displayBackArrow = false,
                title = it.title,
                leftLogo = LogoSource.FromImage(appState.logo),
                rightLogo = LogoSource.FromResource(DrawableIds.woodmarkLogo),
                prefix = it.termsPrefix,
                content = Content.TermsOfService(it.termsAndConditions),
                suffix = null,
                buttonText = it.buttonTitle
            )
        }?.let {
            // If the app state or its in section is null, no model is built, the state stays the
            // same and the next resume tries again; otherwise the state switches before the model
            // is posted.
            interstitialContext.interstitialState = TermsOfServiceACKInterstitialState()
            interstitialContext.uiModelLiveData.update(it)
        }
    }
}
