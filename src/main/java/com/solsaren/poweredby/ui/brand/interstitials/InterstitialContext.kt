/*
 * Holds the dependencies and output streams that interstitial states act on. Each state method
 * receives this object, which exposes the store, translator, preferences and analytics tracker. It
 * also holds the UI model, close and destination LiveData that the screen observes.
 * interstitialState is the current state and can be reassigned. On creation, the store's offer
 * interstitial state picks the starting state.
 */
package com.solsaren.poweredby.ui.brand.interstitials

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.solsaren.poweredby.ui.brand.interstitials.states.InitialInterstitialState
import com.solsaren.poweredby.ui.brand.interstitials.states.InterstitialState
import com.solsaren.poweredby.ui.brand.interstitials.states.WaitForAffiliateToReturnInterstitialState
import com.solsaren.poweredby.ui.utils.SingleLiveEvent
import analytics.OffersAnalyticsTracker
import dosh.core.arch.redux.translator.BrandTranslator
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.model.brand.OfferInterstitialState
import dosh.core.redux.appstate.BaseAppState
import redux.Store

internal class InterstitialContext(
    val application: Application,
    val store: Store<out BaseAppState>,
    val brandTranslator: BrandTranslator,
    val iGlobalPreferences: IGlobalPreferences,
    val offersAnalyticsService: OffersAnalyticsTracker,
) {

    val uiModelLiveData = MutableLiveData<OfferInterstitialUIModel>()
    val closeScreenLiveData = SingleLiveEvent<Boolean>()
    val destinationLiveData = SingleLiveEvent<InterstitialDestination>()

    var interstitialState: InterstitialState

    init {
        // The state is assigned before initialize runs, so initialize may replace it
        when (brandTranslator.getOfferInterstitialsAppState(store.state)?.offerInterstitialState) {
            // OUT_ENDED starts in the waiting state without calling initialize, so nothing is
            // posted here. A null app state falls to the initial branch.
            OfferInterstitialState.OUT_ENDED -> interstitialState = WaitForAffiliateToReturnInterstitialState()
            else -> {
                interstitialState = InitialInterstitialState()
                interstitialState.initialize(this)
            }
        }
    }
}
