/*
 * Mirrors the store's travel search state into LiveData. The view model subscribes at construction
 * and maps the search state into a UI model on every store change. applyFilters sends analytics
 * and a new search only when the values differ from the store's current ones. It searches from the
 * featured location when a featured item is being browsed. The subscription is dropped in
 * onCleared.
 */
package com.solsaren.client.ui.main.travel.sortandfilter

import android.app.Application

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.travel.TravelAnalyticsAction
import com.solsaren.client.arch.redux.travel.TravelHotelSearchAction
import com.solsaren.client.arch.redux.travel.TravelSearchAppState
import com.solsaren.client.extensions.update
import com.solsaren.client.model.travel.TravelPropertyAmenity
import com.solsaren.client.model.travel.TravelSortByType
import com.solsaren.client.utils.travel.TravelUtils

import javax.inject.Inject

import redux.api.Store

class SortAndFilterViewModel @Inject constructor(
		private val store: Store<AppState>,
		application: Application
) : AndroidViewModel(application), Store.Subscriber {

	/**
	 * Kept so onCleared can unsubscribe.
	 */
	private val subscription = store.subscribe(this)

	val sortAndFilterLiveData = MutableLiveData<SortAndFilterUIModel>()

	init {
		// Initialisers run in declaration order, so the LiveData exists here and gets a value
		// without waiting for a store change.
		onStateChanged()
	}

	override fun onStateChanged() {
		val searchAppState = store.state.authedAppState.travelAppState.searchAppState
		sortAndFilterLiveData.update(mapToSortAndFilterUIModel(searchAppState))
	}

	@VisibleForTesting
	fun mapToSortAndFilterUIModel(searchAppState: TravelSearchAppState): SortAndFilterUIModel {
		val sortBy = searchAppState.sortBy
		val rating = searchAppState.rating
		// Null amenities map to an empty list and a null name to an empty string, so the UI model
		// never holds them as null.
		val amenities = searchAppState.amenities ?: emptyList()
		val name = searchAppState.name ?: ""
		// When a value already exists it is copied, but all four fields are overwritten.
		if (sortAndFilterLiveData.value != null) {
			return sortAndFilterLiveData.value!!.copy(sortBy = sortBy, rating = rating, selectedAmenities = amenities, name = name)
		} else {
			return SortAndFilterUIModel(sortBy = sortBy, rating = rating, selectedAmenities = amenities, name = name)
		}
	}

	fun applyFilters(sortByType: TravelSortByType, rating: Int, amenities: List<TravelPropertyAmenity>, name: String) {
		// Compares the requested values with the store's current search values.
		val changed = TravelUtils.hasSortOrFilterChanged(store, sortByType, rating, amenities, name)
		if (changed) {
			store.dispatch(TravelAnalyticsAction.FiltersAppliedAction(sortByType, rating, amenities, name))
			if (store.state.authedAppState.travelAppState.featuredAppState.isBrowsingFeaturedItem) {
				val featuredAppState = store.state.authedAppState.travelAppState.featuredAppState
				val searchAppState = store.state.authedAppState.travelAppState.searchAppState
				val featuredName = featuredAppState.locationName
				val featuredLocation = featuredAppState.location
				// If either featured value is null, no search is dispatched, though the analytics
				// action was already sent.
				if (featuredName != null && featuredLocation != null) {
					store.dispatch(TravelHotelSearchAction.StartSearchFromFeaturedLocation(false, featuredName, featuredLocation, true, sortByType, rating, amenities, name, searchAppState.featuredIndex))
				}
			} else {
				store.dispatch(TravelHotelSearchAction.StartSearch(false, true, sortByType, rating, amenities, name))
			}
		}
	}

	override fun onCleared() {
		super.onCleared()
		subscription.unsubscribe()
	}
}
