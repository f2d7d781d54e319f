/*
 * Links the offer-category screen to a redux store. It subscribes when built, and on each state
 * change it copies the offers category slice into separate LiveData fields for the view to
 * observe. Requests travel the other way as dispatched OfferCategoryActions: Load from init, then
 * Refresh, LoadMore and ErrorDisplayed. When the ViewModel is cleared, it unsubscribes and
 * dispatches Reset.
 */
package com.solsaren.client.ui.main.offers.category

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.offers.category.OfferCategoryActions
import com.solsaren.client.extensions.update
import com.solsaren.client.location.model.Location
import com.solsaren.client.model.CardLinkedOffer

import javax.inject.Inject

import redux.api.Store

class OfferCategoryViewModel @Inject constructor(
    application: Application,
    val store: Store<AppState>
) : AndroidViewModel(application), Store.Subscriber {
    val locationContextLiveData = MutableLiveData<Location?>()
    val categoryTitleLiveData = MutableLiveData<String>()
    val offersLiveData = MutableLiveData<List<CardLinkedOffer>?>()
    val refreshingLiveData = MutableLiveData<Boolean>()
    val loadingMoreLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Throwable?>()

    /**
     * This is declared after the LiveData fields so that they are initialized before any state
     * callback can reach onStateChanged.
     */
    private val subscription: Store.Subscription = store.subscribe(this)

    /**
     * Returns an empty string until a title has been published. getNumOfOffers likewise returns 0
     * while the offers are null or unset.
     */
    fun getCategoryTitle(): String {
        return categoryTitleLiveData.value ?: ""
    }

    fun getNumOfOffers(): Int {
        return offersLiveData.value?.size ?: 0
    }

    fun init(categoryID: String, location: Location?) {
        store.dispatch(OfferCategoryActions.Load(categoryID, location))
    }

    fun getLocationContext(): Location? {
        return locationContextLiveData.value
    }

    override fun onStateChanged() {
        // Needs a non-null state, offersAppState and offersCategoryAppState. Each !! throws a
        // NullPointerException if its level is missing.
        val offersCategoryAppState = store.state!!.authedAppState.offersAppState!!.offersCategoryAppState
        locationContextLiveData.update(offersCategoryAppState!!.locationContext)
        categoryTitleLiveData.update(offersCategoryAppState.title)
        offersLiveData.update(offersCategoryAppState.offers)
        refreshingLiveData.update(offersCategoryAppState.isRefreshing)
        loadingMoreLiveData.update(offersCategoryAppState.isLoadingMore)
        errorLiveData.update(offersCategoryAppState.error)
    }

    override fun onCleared() {
        super.onCleared()

        // Unsubscribing first keeps the state change caused by Reset from reaching onStateChanged
        // on this cleared ViewModel.
        subscription.unsubscribe()

        store.dispatch(OfferCategoryActions.Reset)
    }

    fun refresh() {
        store.dispatch(OfferCategoryActions.Refresh)
    }

    fun loadMore() {
        store.dispatch(OfferCategoryActions.LoadMore)
    }

    fun errorDisplayed() {
        store.dispatch(OfferCategoryActions.ErrorDisplayed)
    }
}
