/*
 * Tracks loading, error and message for a travel brand message, all cleared by default.
 */
package dosh.core.redux.appstate.travel

import dosh.core.model.travel.TravelBrandMessage

data class TravelBrandMessageAppState(
    var loading: Boolean = false,
    var error: Throwable? = null,
    var message: TravelBrandMessage? = null
)
