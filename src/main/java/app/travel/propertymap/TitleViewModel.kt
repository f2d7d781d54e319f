/*
 * Publishes the map property's name as a LiveData title, which is worked out again on each store
 * update.
 */
package app.travel.propertymap

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import redux.Store
import redux.StoreSubscriber
import dosh.core.extensions.update
import dosh.core.redux.appstate.AppState

abstract class TitleViewModel(
    protected val store: Store<AppState>,
    application: Application
) : AndroidViewModel(application), StoreSubscriber<AppState> {
    /** Property name. */
    val title: MutableLiveData<String> = MutableLiveData()

    override fun newState(state: AppState) {
        // Reads store.state through authAwareTravelAppState rather than using the state argument
        // passed in.
        val property = store.state.authAwareTravelAppState.mapsAppState.property
        // A missing property or name gives an empty title, so the posted value is never null.
        val name = property?.name ?: ""
        title.update(name)

    }
}
