/*
 * Handles one partial hotel search response. When data is present, it first dispatches the search
 * result. After that, an empty result is recorded in analytics and the featured-rate search is
 * ended at once. A non-empty result instead starts the featured-rate timer, reports the property
 * count and requests the first featured-rate round. If a search location was given, it is also
 * added to the recent locations read from the store state. Only when data is null is any error
 * handed to the middleware.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.SearchLocation
import com.solsaren.client.network.partialresponses.SearchPropertiesPartialResponse

import redux.api.Store

import rx.functions.Action1

internal class DoSearchHotelsCallback(
    private val middleware: TravelMiddleware,
    val store: Store<AppState>,
    private val searchLocation: SearchLocation?
) : Action1<SearchPropertiesPartialResponse> {

    override fun call(partial: SearchPropertiesPartialResponse) {
        // the error branch also runs when there is data but no search location to remember
        partial.data?.let { data ->
            store.dispatch(
                TravelHotelSearchAction.SearchResponseAction(
                    data
                )
            )
            // An empty result reports zero for both counts and no error to analytics.
            if (data.properties.isEmpty()){
                store.dispatch(
                    TravelAnalyticsAction.SearchCompletedAction(
                        data.searchSessionId,
                        0,
                        0,
                        didReturnError = false
                    )
                )
                store.dispatch(TravelHotelSearchAction.FeaturedRatesSearchCompletedAction)
            } else {
                // Only a non-empty result starts the featured-rate timer, and the first rates
                // round starts with no delay.
                middleware.startFeaturedRateSearchTimer(store)
                data.properties.size.let { count ->
                    store.dispatch(
                        TravelAnalyticsAction.RateSearchStarted(
                            count
                        )
                    )
                    store.dispatch(
                        TravelHotelSearchAction.FeaturedRatesSearchAction(
                            delay = 0
                        )
                    )
                }
                // The updated recent locations list arrives on the middleware's main scheduler and
                // is dispatched by DoSearchHotelsRecentLocationsCallback; failures go to a handler
                // that ignores them.
                searchLocation?.let {
                    middleware.addRecentLocation(
                        (store.state as AppState).authedAppState.travelAppState.locationSearchAppState.recentLocations, it
                    )
                        .observeOn(middleware.mainScheduler)
                        .subscribe(DoSearchHotelsRecentLocationsCallback(this), DoSearchHotelsSubscriptionErrorCallback)
                }
            }
        } ?: partial.error?.let {
            // Reached only when data is null; if the error is also null, nothing is dispatched.
            middleware.handleSearchHotelsError(store, it)
        }
    }
}
