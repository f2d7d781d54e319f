/*
 * Travel property screen actions, each of whose reduce writes straight into the shared mutable
 * AppState instead of returning a new one. Details and rates each follow a request, loaded and
 * failed cycle: requests raise a loading flag and clear the previous error and data, loaded
 * actions store the response, and failed actions store the Throwable. Loaded rates preselect the
 * recommended rate, and RateTypeSelected then switches the selection between its refundable and
 * standard variants. Details actions also copy the property into the maps state so both screens
 * hold the same property.
 */
package travel

import dosh.core.Location
import dosh.core.model.TrackingSource
import com.solsaren.client.model.travel.TravelProperty
import dosh.core.model.travel.TravelRatesForPropertyResponse
import dosh.core.model.travel.TravelRecentlyViewedItem
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelMyBookingsAppState
import kotlin.math.max

sealed class TravelPropertyAction : DoshAction() {

    /**
     * Starts a details load with the property already known. It resets the image index to 0 so the
     * gallery does not keep a position from a previously shown property.
     */
    class LoadPropertyDetails(val property: TravelProperty) : TravelPropertyAction() {
        override fun reduce(state: AppState) {
            with(state.authAwareTravelAppState.propertyDetailsAppState) {
                loadingDetails = true
                detailsError = null
                this.property = this@LoadPropertyDetails.property
                selectedImageIndex = 0
            }
            state.authAwareTravelAppState.mapsAppState.property = property
        }
    }

    /**
     * Replaces the property with the loaded one but leaves selectedImageIndex alone, so an image
     * chosen while loading stays selected.
     */
    class PropertyDetailsLoaded(private val property: TravelProperty) : TravelPropertyAction() {
        override fun reduce(state: AppState) {
            with(state.authAwareTravelAppState.propertyDetailsAppState) {
                loadingDetails = false
                detailsError = null
                this.property = this@PropertyDetailsLoaded.property
            }
            state.authAwareTravelAppState.mapsAppState.property = property
        }
    }

    /**
     * Keeps the previously set property in both details and maps state, and changes only the
     * loading flag and error.
     */
    class PropertyDetailsFailed(private val error: Throwable) : TravelPropertyAction() {
        override fun reduce(state: AppState) {
            with(state.authAwareTravelAppState.propertyDetailsAppState) {
                loadingDetails = false
                detailsError = error
            }
        }
    }

    /**
     * reduce never reads propertyId. Clearing the recommended and selected rates along with the
     * list stops a rate from the last request from staying selected while new ones load.
     */
    class RequestPropertyRates(@Suppress("unused") val propertyId: String) : TravelPropertyAction() {
        override fun reduce(state: AppState) {
            with(state.authAwareTravelAppState.propertyDetailsAppState) {
                loadingRates = true
                ratesError = null
                rates = emptyList()
                promotionMessage = null
                state.authAwareTravelAppState.propertyDetailsAppState.recommendedRate = null
                state.authAwareTravelAppState.propertyDetailsAppState.selectedRate = null
            }
        }
    }

    /**
     * Preselects response.recommendedRate?.rate, and with no recommended rate both fields end up
     * null.
     */
    class RatesLoaded(private val response: TravelRatesForPropertyResponse) : TravelPropertyAction() {
        override fun reduce(state: AppState) {
            with(state.authAwareTravelAppState.propertyDetailsAppState) {
                loadingRates = false
                ratesError = null
                rates = response.rates
                promotionMessage = response.promotionMessage
                state.authAwareTravelAppState.propertyDetailsAppState.recommendedRate = response.recommendedRate
                state.authAwareTravelAppState.propertyDetailsAppState.selectedRate = response.recommendedRate?.rate
            }
        }
    }

    /**
     * Does the same reset as RequestPropertyRates, plus a tracking source that is written only
     * when non-null. A request without a source keeps the one already in analytics state.
     */
    class RequestRatesWithSource(val source: TrackingSource? = null) : TravelPropertyAction() {
        override fun reduce(state: AppState) {
            with(state.authAwareTravelAppState.propertyDetailsAppState) {
                loadingRates = true
                ratesError = null
                rates = emptyList()
                promotionMessage = null
                source?.let {
                    state.authAwareTravelAppState.analyticsAppState.trackingSource = it
                }
                state.authAwareTravelAppState.propertyDetailsAppState.recommendedRate = null
                state.authAwareTravelAppState.propertyDetailsAppState.selectedRate = null
            }
        }
    }

    /**
     * Works like RatesLoaded, but first stores the response's searchSessionId as the property
     * search session id.
     */
    class RatesResponseLoaded(private val response: TravelRatesForPropertyResponse) : TravelPropertyAction() {
        override fun reduce(state: AppState) {
            state.authAwareTravelAppState.propertySearchAppState.propertySearchSessionId = response.searchSessionId
            state.authAwareTravelAppState.propertyDetailsAppState.apply {
                loadingRates = false
                ratesError = null
                rates = response.rates
                promotionMessage = response.promotionMessage
                state.authAwareTravelAppState.propertyDetailsAppState.recommendedRate = response.recommendedRate
                state.authAwareTravelAppState.propertyDetailsAppState.selectedRate = response.recommendedRate?.rate
            }
        }
    }

    /**
     * Clears the list and promotion message but not recommendedRate or selectedRate. After a
     * request action those are already null; otherwise earlier values remain.
     */
    class RatesFailed(private val error: Throwable) : TravelPropertyAction() {
        override fun reduce(state: AppState) {
            with(state.authAwareTravelAppState.propertyDetailsAppState) {
                loadingRates = false
                ratesError = error
                rates = emptyList()
                promotionMessage = null
            }
        }
    }

    class RecentlyViewedSelected(private val recentlyViewedItem: TravelRecentlyViewedItem) : TravelPropertyAction() {
        override fun reduce(state: AppState) {
            state.authAwareTravelAppState.searchAppState.recentlyViewedItem = recentlyViewedItem
        }
    }

    /**
     * reduce reads only locationName and location, and the other three parameters are not used
     * here.
     */
    class PropertySelected(@Suppress("unused") val propertyId: String, @Suppress("unused") val propertyName: String,
                           @Suppress("unused") val index: Int, private val locationName: String, private val location: Location) : TravelPropertyAction() {
        override fun reduce(state: AppState) {
            // Selecting a property resets the search session id to an empty string, marks featured
            // browsing, drops the featured index and replaces the bookings state with a fresh
            // TravelMyBookingsAppState.
            state.authAwareTravelAppState.propertySearchAppState.searchSessionId = ""
            state.authAwareTravelAppState.featuredAppState.isBrowsingFeaturedItem = true
            state.authAwareTravelAppState.searchAppState.featuredIndex = null
            state.authAwareTravelAppState.myBookingsAppState = TravelMyBookingsAppState()

            state.authAwareTravelAppState.featuredAppState.locationName = locationName
            state.authAwareTravelAppState.featuredAppState.location = location
        }
    }

    class ImageSelected(private val selectedIndex: Int) : TravelPropertyAction() {
        override fun reduce(state: AppState) {
            // Clamps only the lower bound. For example, -3 becomes 0 while 7 is stored as is, with
            // no check against the image count.
            state.authAwareTravelAppState.propertyDetailsAppState.selectedImageIndex = max(0, selectedIndex)
        }
    }

    class RateTypeSelected(private val isChecked: Boolean) : TravelPropertyAction() {
        override fun reduce(state: AppState) {
            with(state.authAwareTravelAppState.propertyDetailsAppState) {
                // Checked picks refundableRate and unchecked picks the standard rate, both from
                // recommendedRate. If no recommended rate is loaded, the selection becomes null
                // either way.
                selectedRate = if (isChecked) {
                    state.authAwareTravelAppState.propertyDetailsAppState.recommendedRate?.refundableRate
                } else {
                    state.authAwareTravelAppState.propertyDetailsAppState.recommendedRate?.rate
                }
            }
        }
    }
}
