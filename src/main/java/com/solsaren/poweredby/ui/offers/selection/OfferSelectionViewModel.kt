/*
 * Backs the offer selection sheet with data from the redux store. createOffers pairs each offer
 * with the location at the same index, tags it with the instant offers icon flag and the store's
 * lock state, and appends a footer. offerClicked turns the stored authentication status into a
 * navigation state. The store subscription starts at construction and ends in onCleared.
 */
package com.solsaren.poweredby.ui.offers.selection

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dosh.core.Location
import dosh.core.arch.redux.translator.FeatureTranslator
import dosh.core.arch.redux.translator.OffersTranslator
import dosh.core.extensions.update
import dosh.core.model.OffersMapMarkerData
import dosh.core.redux.appstate.BaseAppState
import app.resources.AppResources
import redux.StoreSubscriber
import redux.Store

class OfferSelectionViewModel constructor(
    application: Application,
    val store: Store<out BaseAppState>,
    private val offersTranslator: OffersTranslator,
    private val featureTranslator: FeatureTranslator
) : AndroidViewModel(application), StoreSubscriber<BaseAppState> {
    init {
        store.subscribe(this)
    }

    enum class AuthedState {
        UNAUTHED,
        AUTHED
    }


    val navigationLiveData = MutableLiveData<AuthedState?>()
    val offersLiveData = MutableLiveData<List<OfferSelectionWrapper>>()

    fun offerClicked() {
        // A missing status counts as logged out, so null yields UNAUTHED.
        val isLoggedIn = offersTranslator.getNullableAuthenticationStatus(store.state) ?: false
        navigationLiveData.update(if (isLoggedIn) AuthedState.AUTHED else AuthedState.UNAUTHED)
    }

    fun createOffers(offers: List<OffersMapMarkerData>, locations: List<Location>) {

        val processed = mutableListOf<OfferSelectionWrapper>()
        val featureAppState = featureTranslator.getFeatureAppState(store.state)
        val instantOffersIcon = featureAppState?.instantOffersIcon
        val instantOffersIconFeatureAllowed = instantOffersIcon?.enabled ?: false
        // For example, two offers and two locations give two offer wrappers plus a footer, and the
        // fourth argument is false only for index 0. A shorter locations list throws
        // IndexOutOfBoundsException.
        offers.forEachIndexed { index, offer ->
            val location = locations[index]
            processed += OfferSelectionWrapper.Offer(
                offer,
                instantOffersIconFeatureAllowed,
                location,
                index != 0,
                offersTranslator.getOffersLocked(store.state) ?: false
            )
        }
        processed += OfferSelectionWrapper.Footer(AppResources.offer_selection_footer_text)
        offersLiveData.update(processed)
    }

    /**
     * Store updates are not tracked here; state is read from store.state when needed.
     */
    override fun newState(state: BaseAppState) {}

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }
}
