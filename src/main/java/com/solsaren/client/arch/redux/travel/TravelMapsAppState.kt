/*
 * Holds travel map state: a single property that stays null until set.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.model.travel.TravelProperty

data class TravelMapsAppState(
    var property: TravelProperty? = null
)
