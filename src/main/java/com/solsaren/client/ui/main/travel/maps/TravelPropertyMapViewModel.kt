/*
 * Mirrors the store's selected travel property into a LiveData for the map screen. It subscribes
 * when it is constructed, pushes the current value once from init, and repeats the push on each
 * store change. It unsubscribes when the view model is cleared.
 */
package com.solsaren.client.ui.main.travel.maps

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.extensions.update
import com.solsaren.client.model.travel.TravelProperty
import javax.inject.Inject
import redux.api.Store

class TravelPropertyMapViewModel @Inject constructor(
    private val store: Store<AppState>,
    application: Application
) : AndroidViewModel(application), Store.Subscriber {

    private val subscription = store.subscribe(this)

    val property = MutableLiveData<TravelProperty>()

    /**
     * Placed after the property field so the initial push has a LiveData to write to.
     */
    init {
        onStateChanged()
    }

    override fun onStateChanged() {
        // Forwards the property as is, with no null check, unlike the full-screen view model,
        // which turns a missing property into an empty name.
        property.update(store.state.authedAppState.travelAppState.mapsAppState.property)
    }

    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }
}
