/*
 * Holds the travel featured screen's state: search context, loading flag, loaded sections or
 * error, location details, and whether a featured item is being browsed.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.location.model.Location
import com.solsaren.client.model.travel.TravelFeaturedSearchContext
import com.solsaren.client.model.travel.TravelFeaturedSection

/**
 * With every property defaulted, a no-argument instance is an empty, non-loading state.
 */
data class TravelFeaturedAppState(
        var searchContext: TravelFeaturedSearchContext? = null,
        var loading : Boolean = false,
        var sections : List<TravelFeaturedSection>? = null,
        var error : Throwable? = null,
        var locationName: String? = null,
        var location: Location? = null,
        var isBrowsingFeaturedItem: Boolean = false
)
