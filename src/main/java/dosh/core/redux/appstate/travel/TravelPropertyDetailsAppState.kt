/*
 * State of one travel property's details screen, tracking loading and errors separately for the
 * property details and for its rates.
 */
package dosh.core.redux.appstate.travel

import com.solsaren.client.model.travel.TravelProperty
import com.solsaren.client.model.travel.TravelPropertyRate
import dosh.core.model.travel.TravelRecommendedRate

/**
 * Defaults give an empty state: nothing loaded or loading, no errors, an empty rate list and image
 * index 0.
 */
data class TravelPropertyDetailsAppState(
    var property: TravelProperty? = null,
    var loadingDetails: Boolean = false,
    var detailsError: Throwable? = null,
    var selectedImageIndex: Int = 0,
    var loadingRates: Boolean = false,
    var ratesError: Throwable? = null,
    var rates: List<TravelPropertyRate> = emptyList(),
    var promotionMessage: String? = null,
    var recommendedRate: TravelRecommendedRate? = null,
    var selectedRate: TravelPropertyRate? = null,
)
