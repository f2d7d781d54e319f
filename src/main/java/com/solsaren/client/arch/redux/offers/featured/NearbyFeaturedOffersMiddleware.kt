/*
 * Turns nearby featured-offer actions into controller requests. Every action first passes down the
 * chain unchanged. Refresh and LoadMore then read the featured offer's search text and the last
 * known location from the store, fetch through the controller, and dispatch a matching response
 * action on the main thread. Permission changes are only logged through the controller.
 */
package com.solsaren.client.arch.redux.offers.featured

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.controllers.NearbyFeaturedOffersController
import com.solsaren.client.location.model.Location

import javax.inject.Inject

import redux.api.Action
import redux.api.Dispatcher
import redux.api.Store
import redux.api.enhancer.Middleware

import rx.android.schedulers.AndroidSchedulers

class NearbyFeaturedOffersMiddleware @Inject constructor(
    private val nearbyFeaturedOffersController: NearbyFeaturedOffersController
) : Middleware<AppState> {

    override fun dispatch(store: Store<AppState>?, next: Dispatcher?, action: Action?): Action? {
        // The action is passed on before anything else, so the state read below already reflects
        // it; the return value is whatever the chain gives, or null without a next dispatcher.
        val dispatchedAction = next?.dispatch(action)
        // Any other action type matches no branch and causes no side effect.
        when (action) {
            is NearbyFeaturedOffersActions.Refresh -> refresh(store)
            is NearbyFeaturedOffersActions.LoadMore -> loadMore(store)
            is NearbyFeaturedOffersActions.LocationPermissionsChanged -> permissionChanged(action.hasGrantedLocationPermission)
        }
        return dispatchedAction
    }

    private fun refresh(store: Store<AppState>?) {
        val nearbyFeaturedOffersAppState: NearbyFeaturedOffersAppState? =
            store?.state?.authedAppState?.offersAppState?.nearbyFeaturedOffersAppState
        val location = userLocation(store)
        // On success, the page data is dispatched with its lastPageError, so one response can
        // carry both offers and an error; a stream error dispatches null data with that error.
        nearbyFeaturedOffersController
            .refreshNearbyOffers(location, nearbyFeaturedOffersAppState?.featuredOffer?.searchText)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data ->
                    store?.dispatch(NearbyFeaturedOffersActions.RefreshResponse(data, data.lastPageError))
                },
                { error ->
                    store?.dispatch(NearbyFeaturedOffersActions.RefreshResponse(null, error))
                }
            )
    }

    private fun loadMore(store: Store<AppState>?) {
        val nearbyFeaturedOffersAppState: NearbyFeaturedOffersAppState? =
            store?.state?.authedAppState?.offersAppState?.nearbyFeaturedOffersAppState
        val location = userLocation(store)
        // Follows the same flow as refresh, but calls loadMoreNearbyOffers and answers with
        // LoadMoreResponse.
        nearbyFeaturedOffersController
            .loadMoreNearbyOffers(location, nearbyFeaturedOffersAppState?.featuredOffer?.searchText)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data ->
                    store?.dispatch(NearbyFeaturedOffersActions.LoadMoreResponse(data, data.lastPageError))
                },
                { error ->
                    store?.dispatch(NearbyFeaturedOffersActions.LoadMoreResponse(null, error))
                }
            )
    }

    private fun permissionChanged(permissionGranted: Boolean) {
        nearbyFeaturedOffersController.logLocationPermission(permissionGranted)
    }

    /**
     * Null when there is no store, no location state or no known location; the value goes to the
     * controller as is.
     */
    private fun userLocation(store: Store<AppState>?): Location? {
        val locationAppState = store?.state?.locationAppState
        return locationAppState?.usersLastKnownLocation
    }
}
