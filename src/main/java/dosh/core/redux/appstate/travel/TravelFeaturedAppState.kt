/*
 * Holds mutable state for featured travel sections: search context, chosen location and its name,
 * loaded sections, plus loading, error and browsing flags.
 */
package dosh.core.redux.appstate.travel

import dosh.core.Location
import com.solsaren.client.model.travel.TravelFeaturedSearchContext
import com.solsaren.client.model.travel.TravelFeaturedSection

/**
 * Every field defaults to null or false, so a fresh instance has nothing loaded and no error.
 */
data class TravelFeaturedAppState(
    var searchContext: TravelFeaturedSearchContext? = null,
    var loading: Boolean = false,
    var sections: List<TravelFeaturedSection>? = null,
    var error: Throwable? = null,
    var locationName: String? = null,
    var location: Location? = null,
    var isBrowsingFeaturedItem: Boolean = false
)
