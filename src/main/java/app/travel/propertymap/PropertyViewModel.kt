/*
 * Mirrors the store's map property into LiveData. Each store update calls newState, which reads
 * the property through the subclass's travelAppState getter at that moment.
 */
package app.travel.propertymap

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import redux.Store
import redux.StoreSubscriber
import dosh.core.extensions.update
import com.solsaren.client.model.travel.TravelProperty
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState

/**
 * Property map view model.
 */
abstract class PropertyViewModel(
    protected val store: Store<AppState>,
    application: Application
) : AndroidViewModel(application), StoreSubscriber<AppState> {
    val property: MutableLiveData<TravelProperty?> = MutableLiveData()

    override fun newState(state: AppState) {
        // The state argument is not read; the value comes from travelAppState, which each subclass
        // decides how to resolve from the store.
        property.update(travelAppState.mapsAppState.property)
    }

    /** Return the appropriate TravelAppState object from within `store`. */
    abstract val travelAppState: TravelAppState
}
