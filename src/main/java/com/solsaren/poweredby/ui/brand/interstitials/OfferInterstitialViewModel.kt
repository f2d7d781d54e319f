/*
 * Exposes the context's LiveData as read-only streams and forwards screen events to whichever
 * state the context holds at that moment. The state receives the context so it can post output or
 * reassign itself. The context is built once with the view model, so the starting state is chosen
 * then. Navigation completion goes straight to the store rather than through the state.
 */
package com.solsaren.poweredby.ui.brand.interstitials

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import analytics.OffersAnalyticsTracker
import dosh.core.arch.redux.translator.BrandTranslator
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.redux.action.OfferInterstitialActions
import dosh.core.redux.appstate.BaseAppState
import redux.Store

class OfferInterstitialViewModel(
    application: Application,
    private val store: Store<out BaseAppState>,
    brandTranslator: BrandTranslator,
    iGlobalPreferences: IGlobalPreferences,
    offersAnalyticsService: OffersAnalyticsTracker
) : AndroidViewModel(application) {

    private var interstitialContext: InterstitialContext = InterstitialContext(application, store, brandTranslator, iGlobalPreferences, offersAnalyticsService)

    val uiModelLiveData: LiveData<OfferInterstitialUIModel>
        get() = interstitialContext.uiModelLiveData

    val closeScreenLiveData: LiveData<Boolean>
        get() = interstitialContext.closeScreenLiveData

    val destinationLiveData: LiveData<InterstitialDestination>
        get() = interstitialContext.destinationLiveData

    /**
     * apply returns the context, not Unit; interstitialState is read at call time, so any
     * reassignment is picked up.
     */
    internal fun onAckButtonClicked() = interstitialContext.apply {
        interstitialState.onAckButtonClicked(this)
    }

    internal fun onOutAnimationFinished() = interstitialContext.apply {
        interstitialState.onOutAnimationFinished(this)
    }

    internal fun onResume() = interstitialContext.apply {
        interstitialState.onResume(this)
    }

    override fun onCleared() {
        // Clearing the view model counts as dismissing the screen for the current state.
        interstitialContext.interstitialState.onScreenDismissed(interstitialContext)
        super.onCleared()
    }

    fun onNavigationHandled() {
        store.dispatch(OfferInterstitialActions.NavigatingOutFromInterstitial)
    }
}
