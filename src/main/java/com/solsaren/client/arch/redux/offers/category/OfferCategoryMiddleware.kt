/*
 * Runs the network side of the offer-category screen: each action is first passed down the chain,
 * then Load, Refresh and LoadMore start a category request and LocationUpdated may start a
 * refresh. Every request is built from the current state, preferring the saved location context
 * over the user's last known location, and adds the category id and pagination token. Results are
 * observed on the main scheduler and dispatched back to the store as response actions. A Refresh
 * dispatched from a location update passes through this same dispatch again.
 */
package com.solsaren.client.arch.redux.offers.category

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.location.LocationAction
import com.solsaren.client.location.interfaces.LocationUtils
import com.solsaren.client.model.GetCategoryResponse
import com.solsaren.client.network.NetworkAPI

import redux.api.Action
import redux.api.Dispatcher
import redux.api.Store
import redux.api.enhancer.Middleware

import rx.Scheduler
import rx.Single

class OfferCategoryMiddleware(private val networkAPI: NetworkAPI,
                               private val mainScheduler: Scheduler,
                               private val locationUtils: LocationUtils) : Middleware<AppState> {

    override fun dispatch(store: Store<AppState>, next: Dispatcher?, action: Action?): Action? {
        // The action goes down the chain first, so the state read by the handlers below already
        // reflects it; the downstream result is returned unchanged.
        val returnValue: Action? = next?.dispatch(action)

        // If we have a saved a new location context then use that other wise use the users last known
        // location
        when (action) {
            is OfferCategoryActions.Load -> load(store)
            is OfferCategoryActions.Refresh -> refresh(store)
            is OfferCategoryActions.LoadMore -> loadMore(store)
            is LocationAction.LocationUpdated -> locationUpdated(store)
        }

        return returnValue
    }

    /**
     * When neither location is known yet but permission is granted and location settings are on,
     * no request is sent, because a later LocationUpdated leads to a Refresh. If permission or
     * settings are off, the request is sent even with a null location.
     */
    private fun load(store: Store<AppState>) {
        // With location available but not yet known, wait for the location update to trigger a refresh
        if (store.state.locationAppState.usersLastKnownLocation == null
                && store.state.authedAppState.offersAppState.offersCategoryAppState.locationContext == null
                && (locationUtils.locationPermissionGranted() && locationUtils.locationSettingsAreEnabled())) {
            return
        }
        // Both success and failure are reported as RefreshResponse, the same as a Refresh.
        getNearbyCategoryFilteredOffersRequest(store)
                .subscribe({ response ->
                    store.dispatch(OfferCategoryActions.RefreshResponse(response))
                }, { throwable ->
                    store.dispatch(OfferCategoryActions.RefreshResponse(error = throwable))
                })
    }

    private fun refresh(store: Store<AppState>) {
        getNearbyCategoryFilteredOffersRequest(store)
                .subscribe({ response ->
                    store.dispatch(OfferCategoryActions.RefreshResponse(response))
                }, { throwable ->
                    store.dispatch(OfferCategoryActions.RefreshResponse(error = throwable))
                })
    }

    /**
     * LoadMore reports through LoadMoreResponse, keeping its result apart from the refresh flow.
     */
    private fun loadMore(store: Store<AppState>) {
        getNearbyCategoryFilteredOffersRequest(store)
                .subscribe({
                    store.dispatch(OfferCategoryActions.LoadMoreResponse(it))
                }, {
                    store.dispatch(OfferCategoryActions.LoadMoreResponse(error = it))
                })
    }

    private fun getNearbyCategoryFilteredOffersRequest(store: Store<AppState>): Single<GetCategoryResponse> {
        // For example, with no saved location context and last known location L, the request uses
        // L. With neither one, it uses null.
        val locationContext = store.state.authedAppState.offersAppState.offersCategoryAppState.locationContext
                ?: store.state.locationAppState.usersLastKnownLocation
        // A missing category id becomes an empty string. The token stays null when there is no
        // pagination.
        val categoryId = store.state?.authedAppState?.offersAppState?.offersCategoryAppState?.categoryID ?: ""
        val transforms = store.state?.authedAppState?.offersAppState?.offersCategoryAppState?.pagination?.token

        // The fixed value 30 is sent with every request. observeOn makes the subscribe callbacks,
        // which dispatch to the store, run on the main scheduler.
        return networkAPI.getCategory(locationContext, 30, transforms, categoryId)
                .observeOn(mainScheduler)
    }

    private fun locationUpdated(store: Store<AppState>) {
        // A refresh happens only when no location context is saved and a category is chosen. A
        // blank id such as "  " dispatches nothing.
        if (store.state.authedAppState.offersAppState.offersCategoryAppState.locationContext == null
                && !store.state.authedAppState.offersAppState.offersCategoryAppState.categoryID.isNullOrBlank()) {
            store.dispatch(OfferCategoryActions.Refresh)
        }
    }
}
