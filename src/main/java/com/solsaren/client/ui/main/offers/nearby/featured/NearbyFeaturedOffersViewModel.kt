/*
 * Bridges the redux store to the nearby featured offers screen. It subscribes on construction and
 * copies the relevant AppState slices into LiveData on every state change. It also turns screen
 * events into dispatched actions. The subscription is dropped in onCleared; getLocation and
 * getOfferTitle read the current store state directly rather than the LiveData.
 */
package com.solsaren.client.ui.main.offers.nearby.featured

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.location.LocationAction
import com.solsaren.client.arch.redux.offers.featured.NearbyFeaturedOffersActions
import com.solsaren.client.extensions.update
import com.solsaren.client.location.model.Location
import com.solsaren.client.model.CardLinkedOffer

import javax.inject.Inject

import redux.api.Store

class NearbyFeaturedOffersViewModel @Inject constructor(application: Application,
                                                        val store: Store<AppState>)
    : AndroidViewModel(application), Store.Subscriber {

    /**
     * Subscribes as soon as the ViewModel is built, so onStateChanged can run for any dispatch
     * from then on.
     */
    private val subscription: Store.Subscription = store.subscribe(this)

    val errorLiveData = MutableLiveData<Throwable>()
    val offersLiveData = MutableLiveData<List<CardLinkedOffer>>()
    val loadMoreLoadingLiveData = MutableLiveData<Boolean>()
    val refreshLoadingLiveData = MutableLiveData<Boolean>()
    val nearbyLocationLiveData = MutableLiveData<Location>()

    /**
     * Every store change, even one in an unrelated slice, pushes all five values again. The offer
     * list is null whenever pagedData is null.
     */
    override fun onStateChanged() {
        val nearbyFeaturedOffersAppState = store.state.authedAppState.offersAppState.nearbyFeaturedOffersAppState
        nearbyFeaturedOffersAppState.run {
            loadMoreLoadingLiveData.update(isLoadMoreLoading)
            refreshLoadingLiveData.update(isRefreshLoading)
            offersLiveData.update(pagedData?.items)
            errorLiveData.update(loadingError)
            // The location comes from the location slice, not from the offers slice the run block
            // is scoped to.
            nearbyLocationLiveData.update(store.state.locationAppState.usersLastKnownLocation)
        }
    }

    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }

    fun locationPermissionsGranted() {
        // After permission is granted, the location state is refreshed so a newer last known
        // location can reach nearbyLocationLiveData.
        store.dispatch(LocationAction.Refresh)
    }

    fun loadMore() {
        store.dispatch(NearbyFeaturedOffersActions.LoadMore)
    }

    fun refresh() {
        store.dispatch(NearbyFeaturedOffersActions.Refresh)
    }

    fun getLocation(): Location? {
        return store.state.locationAppState.usersLastKnownLocation
    }

    fun clearError() {
        store.dispatch(NearbyFeaturedOffersActions.ClearError)
    }

    fun getOfferTitle(): String {
        val nearbyFeaturedOffersAppState = store.state.authedAppState
            .offersAppState.nearbyFeaturedOffersAppState
        // Falls back to an empty title when no featured offer is set.
        return nearbyFeaturedOffersAppState.featuredOffer?.title ?: ""
    }
}
