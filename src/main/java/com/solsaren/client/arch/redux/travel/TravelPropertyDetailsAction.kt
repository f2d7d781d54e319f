/*
 * Reducers that update travel app state for a property's details page as each fetch starts,
 * succeeds or fails. Each action's reduce mutates the nested state objects in place. Details and
 * rates each follow a start, response and error pattern on their own loading flag and error field,
 * so the two fetches can run side by side. The remaining actions open a featured property, which
 * touches several sibling states, and record which image is selected.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshAction
import com.solsaren.client.location.model.Location
import com.solsaren.client.model.travel.TravelProperty
import com.solsaren.client.model.travel.TravelPropertyRate
import com.solsaren.client.model.travel.TravelRatesForPropertyResponse
import kotlin.math.max

/**
 * The private constructor means only the subclasses nested here can extend this action type.
 */
abstract class TravelPropertyDetailsAction private constructor() : DoshAction() {

    /**
     * Marks the details fetch as started and stores the known property right away. The page can
     * then show what it already has while the full details load.
     */
    class FetchPropertyDetailsAction(val property: TravelProperty) : TravelPropertyDetailsAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.propertyDetailsAppState.apply {
                loadingDetails = true
                detailsError = null
                this.property = this@FetchPropertyDetailsAction.property
                // Each newly opened property starts on its first image.
                selectedImageIndex = 0
            }
            // The map state is given the same property so both screens refer to it.
            state.authedAppState.travelAppState.mapsAppState.apply {
                property = this@FetchPropertyDetailsAction.property
            }
        }
    }

    /**
     * Replaces the stored property with the fetched one but keeps selectedImageIndex, so the image
     * chosen during loading is not lost.
     */
    class FetchPropertyDetailsResponseAction(val property: TravelProperty) : TravelPropertyDetailsAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.propertyDetailsAppState.apply {
                loadingDetails = false
                detailsError = null
                this.property = this@FetchPropertyDetailsResponseAction.property
            }
        }
    }

    /**
     * The property set when the fetch started stays in place, so only the error is added.
     */
    class FetchPropertyDetailsErrorAction(val error: Throwable) : TravelPropertyDetailsAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.propertyDetailsAppState.apply {
                loadingDetails = false
                detailsError = error
            }
        }
    }

    /**
     * Clearing rates at the start means rates from an earlier property never show while new ones
     * load.
     */
    class FetchPropertyRatesAction(val propertyId: String) : TravelPropertyDetailsAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.propertyDetailsAppState.apply {
                loadingRates = true
                ratesError = null
                rates = emptyList()
            }
        }
    }

    class FetchPropertyRatesResponseAction(val rates: List<TravelPropertyRate>) : TravelPropertyDetailsAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.propertyDetailsAppState.apply {
                loadingRates = false
                ratesError = null
                this.rates = this@FetchPropertyRatesResponseAction.rates
            }
        }
    }

    /**
     * Declared as an object because it has no payload. It resets rates the same way as the fetch
     * by property id.
     */
    object FetchPropertyRatesForSearchCriteriaAction : TravelPropertyDetailsAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.propertyDetailsAppState.apply {
                loadingRates = true
                ratesError = null
                rates = emptyList()
            }
        }
    }

    /**
     * The response also carries a search session id, which is written to the property search state
     * before the rates are stored.
     */
    class FetchPropertyRatesForSearchCriteriaResponseAction(val response: TravelRatesForPropertyResponse) : TravelPropertyDetailsAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.propertySearchAppState.apply {
                propertySearchSessionId = response.searchSessionId
            }
            state.authedAppState.travelAppState.propertyDetailsAppState.apply {
                loadingRates = false
                ratesError = null
                rates = response.rates
            }
        }
    }

    /**
     * Both rate fetch variants end here on failure, leaving an empty rates list next to the error.
     */
    class FetchPropertyRatesErrorAction(val error: Throwable) : TravelPropertyDetailsAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.propertyDetailsAppState.apply {
                loadingRates = false
                ratesError = error
                rates = emptyList()
            }
        }
    }

    /**
     * Opening a featured item resets search session and featured index state, replaces the whole
     * bookings state with fresh defaults, and records the item's location name and location.
     */
    class FeaturedPropertyOpened(val id: String, val index: Int, val locationName: String, val location: Location) :
        TravelPropertyDetailsAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.propertySearchAppState.apply {
                this.searchSessionId = ""
            }
            state.authedAppState.travelAppState.featuredAppState.apply {
                this.isBrowsingFeaturedItem = true
            }
            state.authedAppState.travelAppState.searchAppState.apply {
                this.featuredIndex = null
            }
            // A new instance discards all bookings, selection, offers and their loading flags and
            // errors at once.
            state.authedAppState.travelAppState.myBookingsAppState = TravelMyBookingsAppState()
            state.authedAppState.travelAppState.featuredAppState.apply {
                this.locationName = this@FeaturedPropertyOpened.locationName
                this.location = this@FeaturedPropertyOpened.location
            }
        }
    }

    /**
     * Stores the image index chosen by the user on the details page.
     */
    class PropertyImageSelectedAction(val selectedIndex: Int): TravelPropertyDetailsAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.propertyDetailsAppState.apply {
                // Negative indices are clamped to zero: -3 becomes 0, while 4 stays 4.
                selectedImageIndex = max(0, this@PropertyImageSelectedAction.selectedIndex)
            }
        }
    }
}
