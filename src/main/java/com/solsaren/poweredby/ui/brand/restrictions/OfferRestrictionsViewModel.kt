/*
 * Turns deep link actions from the restrictions modal into store actions. Only offer-interstitial
 * links dispatch OfferSelected, tagged with the RESTRICTIONS source, and every other action is
 * ignored.
 */
package com.solsaren.poweredby.ui.brand.restrictions

import androidx.lifecycle.ViewModel
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.brand.OfferSelectionSource
import dosh.core.redux.action.OfferInterstitialActions
import dosh.core.redux.appstate.BaseAppState
import redux.Store

class OfferRestrictionsViewModel constructor(private val store: Store<out BaseAppState>) : ViewModel() {

    fun onDeepLinkActionTriggered(deepLinkAction: DeepLinkAction) {
        if (deepLinkAction is DeepLinkAction.OfferInterstitials) {
            store.dispatch(
                OfferInterstitialActions.OfferSelected(
                    deepLinkAction,
                    OfferSelectionSource.RESTRICTIONS
                )
            )
        }
    }
}
