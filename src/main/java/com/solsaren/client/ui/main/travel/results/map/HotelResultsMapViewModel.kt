/*
 * Feeds the hotel results map from the Redux store: the view model subscribes on construction,
 * copies search results into properties on each state change, and unsubscribes when cleared. A
 * marker click dispatches actions that reset alternative dates, log a map-sourced click and fetch
 * that property's details and rates.
 */
package com.solsaren.client.ui.main.travel.results.map

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.analytics.TravelAnalyticsService
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.travel.ResetAlternativeDatesForPropertyAction
import com.solsaren.client.arch.redux.travel.TravelAnalyticsAction
import com.solsaren.client.arch.redux.travel.TravelPropertyDetailsAction
import com.solsaren.client.extensions.update
import com.solsaren.client.model.travel.TravelFeaturedPropertyRateStatus
import com.solsaren.client.model.travel.TravelProperty
import com.solsaren.client.ui.main.travel.results.HotelResultsLoadingState
import javax.inject.Inject
import redux.api.Store
import redux.api.Store.Subscriber
import redux.api.Store.Subscription

class HotelResultsMapViewModel @Inject constructor(private val store: Store<AppState>, application: Application) :
    AndroidViewModel(application), Subscriber {

    private val subscription : Subscription = store.subscribe(this)

    val properties = MutableLiveData<List<TravelProperty>>()

    /**
     * Must stay below the properties declaration, since initializers run in order; it fills the
     * list from the current state without waiting for a store update.
     */
    init {
        onStateChanged()
    }

    fun onPropertyClicked(property: TravelProperty) {
        store.dispatch(ResetAlternativeDatesForPropertyAction)
        store.dispatch(TravelAnalyticsAction.PropertyClicked(property.propertyId, TravelAnalyticsService.TrackingSource.MAP))
        store.dispatch(TravelPropertyDetailsAction.FetchPropertyDetailsAction(property))
        store.dispatch(TravelPropertyDetailsAction.FetchPropertyRatesAction(property.propertyId))
    }

    override fun onStateChanged() {
        val travelPropertySearchAppState = store.state.authedAppState.travelAppState.propertySearchAppState

        // Any loading state other than DONE shows an empty map.
        if (travelPropertySearchAppState.loadingState != HotelResultsLoadingState.DONE) {
            properties.update(emptyList())
        } else {
            // Only properties whose rate lookup has completed are shown on the map
            properties.update(
                travelPropertySearchAppState.properties?.filter {
                    // A property with a null rate has a null status, so it is left out; a null
                    // properties list is passed on as null.
                    it.rate?.status == TravelFeaturedPropertyRateStatus.COMPLETED
                }
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }
}
