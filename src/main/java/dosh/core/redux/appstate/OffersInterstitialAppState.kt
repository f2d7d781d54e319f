/*
 * Holds mutable data for an offer interstitial: logo, analytics entries, a deep-link action, the
 * interstitial content, its progress state and the flow's source.
 */
package dosh.core.redux.appstate

import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.Image
import dosh.core.model.brand.OfferInterstitialState
import dosh.core.model.brand.OfferInterstitials
import dosh.core.model.brand.OfferSelectionSource
import dosh.core.model.feed.Analytic

/**
 * A no-argument instance starts at OUT_STARTED with every other field null.
 */
data class OffersInterstitialAppState(
    var logo: Image? = null,
    var analytics: List<Analytic>? = null,
    var deepLinkAction: DeepLinkAction? = null,
    var offerInterstitials: OfferInterstitials? = null,
    var offerInterstitialState: OfferInterstitialState = OfferInterstitialState.OUT_STARTED,
    var flowSource: OfferSelectionSource? = null
)
