/*
 * Drives the travel search screen by dispatching actions to a shared redux store. It subscribes on
 * creation and pushes the current state through newState at once, so it starts in sync before any
 * change arrives, and unsubscribes in onCleared. Opening bookings and searching a property are
 * each a fixed sequence of dispatches.
 */
package app.base.tracking

import android.app.Application
import com.solsaren.client.R
import dosh.core.Location
import dosh.core.model.SearchLocation
import dosh.core.model.SearchLocationPOIType
import dosh.core.model.TrackingSource
import com.solsaren.client.analytics.TravelAnalyticsService.MyBookingsOrigin
import com.solsaren.client.model.travel.TravelProperty
import dosh.core.redux.appstate.AppState
import redux.Store
import travel.TravelAction
import travel.TravelMyBookingsAction
import travel.TravelPropertyAction
import travel.TravelSearchAction2

class TravelSearchViewModel constructor(
    store: Store<AppState>,
    application: Application
) : TravelMainViewModel(store, application) {

    init {
        store.subscribe(this)
        newState(store.state)
    }
    fun openMyBookings() {
        // The opened event carries its origin and is dispatched before the bookings load.
        store.dispatch(TravelAction.MyBookingsOpened(MyBookingsOrigin.MAIN))
        store.dispatch(TravelMyBookingsAction.LoadBookings)
    }

    fun searchProperty(
        propertyId: String,
        propertyName: String,
        city: String,
        lat: String,
        lon: String,
        checkIn: String,
        checkOut: String,
        adults: String,
        children: String,
        source: TrackingSource,
    ): Boolean {
        // Rejects the request before any dispatch: a blank id, name or city, or coordinates that
        // do not parse, such as lat "abc", return false; "40.7" parses to 40.7.
        if (propertyId.isBlank() || propertyName.isBlank() || city.isBlank()) return false
        val latDouble = lat.toDoubleOrNull()
        val lonDouble = lon.toDoubleOrNull()
        if (latDouble == null || lonDouble == null) return false

        val range = buildDateRange(checkIn, checkOut)
        val (adultCount, childrenCount) = parseGuestCounts(adults, children)
        val location = SearchLocation(
            name = city,
            poiType = SearchLocationPOIType.CITY,
            location = Location(latDouble, lonDouble),
            description = app2.getString(R.string.city),
        )
        val property = TravelProperty(propertyId, propertyName)

        // Search criteria go first, then the property selection, its details load and the rate
        // request with the same source, all in this order.
        store.dispatch(
            TravelSearchAction2.SearchLocationDatesAction(
                searchLocation = location,
                dates = range,
                adultsCount = adultCount,
                childCount = childrenCount,
            ),
        )
        store.dispatch(TravelAction.PropertySelected(property.propertyId, property.name, source, null))
        store.dispatch(TravelPropertyAction.LoadPropertyDetails(property))
        store.dispatch(TravelPropertyAction.RequestRatesWithSource(source))
        return true
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }
}
