/*
 * Turns the travel property search state into a LiveData list for the map, and keeps the map's
 * last camera position across view recreation. Subclasses supply getTravelAppState6, which is read
 * fresh on each newState; the state argument itself is not used. openProperty dispatches the
 * actions for choosing a property from the map.
 */
package app.base.travel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.travel.search.TravelSearchViewModelBase
import com.google.android.gms.maps.model.CameraPosition
import dosh.core.TravelPriceDisplayType
import dosh.core.extensions.update
import dosh.core.model.TrackingSource
import com.solsaren.client.ui.main.travel.results.HotelResultsLoadingState
import com.solsaren.client.model.travel.TravelFeaturedPropertyRateStatus
import com.solsaren.client.model.travel.TravelProperty
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import redux.StoreSubscriber
import redux.Store
import travel.TravelAction
import travel.TravelPropertyAction
import travel.TravelSearchAction

abstract class PropertyViewModelBase(store: Store<AppState>, application: Application): TravelSearchViewModelBase(store, application), StoreSubscriber<AppState> {
    var cameraPosition: CameraPosition? = null
    val properties = MutableLiveData<List<TravelProperty>?>()

    fun isPricePerNightAfterCashBack(): Boolean = getTravelAppState6().searchAppState.priceDisplayType == TravelPriceDisplayType.PRICE_PER_NIGHT_AFTER_CASH_BACK

    abstract fun getTravelAppState6(): TravelAppState

    override fun newState(state: AppState) {
        val propertySearchAppState = getTravelAppState6().propertySearchAppState
        // While results are not DONE, the map receives an empty list, which clears its markers.
        if (propertySearchAppState.loadingState != HotelResultsLoadingState.DONE) {
            properties.update(emptyList())
        } else {
            // Only properties whose rate status is COMPLETED are kept. A null list stays null, and
            // the fragment ignores a null list.
            val filteredResults = propertySearchAppState.properties?.filter { it.rate?.status == TravelFeaturedPropertyRateStatus.COMPLETED }
            properties.update(filteredResults)
        }
    }

    open fun openProperty(property: TravelProperty) {
        // Actions are dispatched in this order: clear the property search, record the selection
        // with source MAP, then load details and request rates for the same property.
        store.dispatch(TravelSearchAction.ClearPropertySearchAction)
        store.dispatch(TravelAction.PropertySelected(
            propertyId = property.propertyId,
            propertyName = property.name,
            source = TrackingSource.MAP)
        )
        store.dispatch(TravelPropertyAction.LoadPropertyDetails(property))
        store.dispatch(TravelPropertyAction.RequestPropertyRates(property.propertyId))
    }
}
