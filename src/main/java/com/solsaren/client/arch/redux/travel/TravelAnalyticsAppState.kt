/*
 * Holds My Bookings analytics context set by PrepareMyBookingsOpenedEvent and cleared by
 * MyBookingsOpened.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.analytics.TravelAnalyticsService

data class TravelAnalyticsAppState(
    var myBookingsOrigin: TravelAnalyticsService.MyBookingsOrigin? = null,
    var sessionId: String? = null
)
