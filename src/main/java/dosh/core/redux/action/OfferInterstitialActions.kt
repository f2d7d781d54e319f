/*
 * Actions for the offer interstitial flow. The base reduce delegates to an abstract reduce over
 * offersInterstitialAppState, so NavigatingOutFromInterstitial touches only that slice and marks
 * the flow OUT_ENDED. OfferSelected instead overrides the whole-state reduce: it copies the deep
 * link's logo, analytics, redirect and interstitials, records the selection source and marks the
 * flow OUT_STARTED.
 */
package dosh.core.redux.action

import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.Image
import dosh.core.model.brand.OfferInterstitialState
import dosh.core.model.brand.OfferSelectionSource
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.OffersInterstitialAppState

sealed class OfferInterstitialActions : DoshAction() {
    override fun reduce(state: AppState) {
        reduce(state.authedAppState.offersInterstitialAppState)
    }
    abstract fun reduce(state: OffersInterstitialAppState)

    data class OfferSelected(
        val offerInterstitialsDeepLink: DeepLinkAction.OfferInterstitials,
        val source: OfferSelectionSource,
    ) : OfferInterstitialActions() {
        override fun reduce(state: AppState) {
            state.authedAppState.offersInterstitialAppState.run {
                logo = Image(offerInterstitialsDeepLink.logo, Image.ScalingMode.FIT)
                analytics = offerInterstitialsDeepLink.analytics
                deepLinkAction = offerInterstitialsDeepLink.redirectUrl
                offerInterstitials = offerInterstitialsDeepLink.offerInterstitials

                offerInterstitialState = OfferInterstitialState.OUT_STARTED
                this.flowSource = this@OfferSelected.source
            }

            // Routes to the slice-level reduce below, which does nothing for this action.
            super.reduce(state)
        }

        override fun reduce(state: OffersInterstitialAppState) = Unit
    }
    object NavigatingOutFromInterstitial : OfferInterstitialActions() {
        override fun reduce(state: OffersInterstitialAppState) {
            state.offerInterstitialState = OfferInterstitialState.OUT_ENDED
        }
    }
}
