/*
 * Groups the travel feature's sub-states into one mutable container that reducers, such as the
 * featured actions, reach through state.authedAppState.travelAppState and change in place.
 */
package com.solsaren.client.arch.redux.travel

/**
 * Every property defaults to a new instance, so a default-built TravelAppState holds no null
 * sub-state; being var, each can also be replaced whole.
 */
data class TravelAppState(
    var searchAppState: TravelSearchAppState = TravelSearchAppState(),
    var locationSearchAppState: TravelLocationSearchAppState = TravelLocationSearchAppState(),
    var propertySearchAppState: TravelPropertySearchAppState = TravelPropertySearchAppState(),
    var propertyDetailsAppState: TravelPropertyDetailsAppState = TravelPropertyDetailsAppState(),
    var bookingAppState: TravelBookingAppState = TravelBookingAppState(),
    var myBookingsAppState: TravelMyBookingsAppState = TravelMyBookingsAppState(),
    var mapsAppState: TravelMapsAppState = TravelMapsAppState(),
    var featuredAppState: TravelFeaturedAppState = TravelFeaturedAppState(),
    var analyticsAppState: TravelAnalyticsAppState = TravelAnalyticsAppState()
)
