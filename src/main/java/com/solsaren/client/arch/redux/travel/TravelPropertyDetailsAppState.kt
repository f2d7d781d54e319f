/*
 * Holds mutable state for one travel property's details view.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.model.travel.TravelProperty
import com.solsaren.client.model.travel.TravelPropertyRate

/**
 * Details and rates each keep their own loading flag and error, so either can fail alone.
 */
data class TravelPropertyDetailsAppState(
    var property: TravelProperty? = null,

    var loadingDetails: Boolean = false,
    var detailsError: Throwable? = null,

    var selectedImageIndex: Int = 0,

    var loadingRates: Boolean = false,
    var ratesError: Throwable? = null,
    var rates: List<TravelPropertyRate> = listOf()
)
