/*
 * Holds travel analytics context in mutable, nullable fields that stay null until code assigns
 * them.
 */
package dosh.core.redux.appstate.travel

import dosh.core.model.TrackingSource
import com.solsaren.client.analytics.TravelAnalyticsService.MyBookingsOrigin

data class TravelAnalyticsAppState(
    var myBookingsOrigin: MyBookingsOrigin? = null,
    var sessionId: String? = null,
    var trackingSource: TrackingSource? = null
)
