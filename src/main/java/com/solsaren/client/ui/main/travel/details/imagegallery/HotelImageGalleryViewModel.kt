/*
 * Turns the store's property-details state into gallery UI models and publishes them through
 * LiveData. The view model subscribes to the store when it is built and rebuilds the model on each
 * state change. Selecting an image sends an action back to the store, and onCleared ends the
 * subscription.
 */
package com.solsaren.client.ui.main.travel.details.imagegallery

import android.app.Application

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.travel.TravelPropertyDetailsAction
import com.solsaren.client.arch.redux.travel.TravelPropertyDetailsAppState
import com.solsaren.client.extensions.update

import javax.inject.Inject

import redux.api.Store

class HotelImageGalleryViewModel @Inject constructor(
        private val store: Store<AppState>,
        application: Application) : AndroidViewModel(application), Store.Subscriber {

    private val subscription: Store.Subscription = store.subscribe(this)
    /**
     * Must be declared before the init block, because property initializers and init run in source
     * order and init writes to this.
     */
    val imagesLiveData: MutableLiveData<HotelImageGalleryUIModel> = MutableLiveData()

    init {
        // Publishes once at construction, so observers get a value before any state change
        // arrives.
        onStateChanged()
    }

    override fun onStateChanged() {
        imagesLiveData.update(mapToHotelImageGalleryUIModel(store.state.authedAppState.travelAppState.propertyDetailsAppState))
    }

    @VisibleForTesting
    fun mapToHotelImageGalleryUIModel(propertyDetailsAppState: TravelPropertyDetailsAppState): HotelImageGalleryUIModel {
        // A missing property or image list gives an empty URL list rather than null.
        return HotelImageGalleryUIModel(propertyDetailsAppState.property?.images?.map { it.url } ?: listOf(), propertyDetailsAppState.selectedImageIndex, propertyDetailsAppState.loadingDetails)
    }

    val imageCount: Int
        get() = store.state.authedAppState.travelAppState.propertyDetailsAppState.property?.images?.size ?: 0

    fun onImageSelected(imageIndex: Int) {
        store.dispatch(TravelPropertyDetailsAction.PropertyImageSelectedAction(imageIndex))
    }

    override fun onCleared() {
        super.onCleared()

        subscription.unsubscribe()
    }
}
