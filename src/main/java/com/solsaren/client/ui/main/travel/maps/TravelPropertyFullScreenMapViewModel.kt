/*
 * Exposes the map's property name as a title for the full-screen map screen, kept in step with the
 * Redux store. The view model subscribes to the store when it is built, reads the current state
 * once in init, and then re-reads it on every store notification through onStateChanged. The
 * subscription is held in a field so that onCleared can end it.
 */
package com.solsaren.client.ui.main.travel.maps

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.extensions.update
import javax.inject.Inject
import redux.api.Store

class TravelPropertyFullScreenMapViewModel @Inject constructor(
    private val store: Store<AppState>,
    application: Application
) : AndroidViewModel(application), Store.Subscriber {

    /**
     * Registers this object as a store subscriber during construction, so onStateChanged runs on
     * later state changes.
     */
    private val subscription = store.subscribe(this)

    val title = MutableLiveData<String>()

    /**
     * Declared after title, so title already exists when the first onStateChanged call runs.
     */
    init {
        onStateChanged()
    }

    override fun onStateChanged() {
        val property = store.state.authedAppState.travelAppState.mapsAppState.property
        // With no property selected, the title becomes an empty string, never null.
        val name = property?.name ?: ""
        title.update(name)
    }

    /**
     * Unsubscribing here stops the store from calling a view model that has been cleared.
     */
    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }
}
