/*
 * Groups the travel feature's state into one mutable data class, with each sub-state defaulting to
 * a fresh empty instance.
 */
package dosh.core.redux.appstate.travel

import dosh.core.model.travel.TravelRecentlyViewedItem

/**
 * Because the fields are var, code can swap a sub-state in place; a data-class copy() is shallow,
 * so the copy shares its sub-state objects with the original unless they are replaced.
 * recentlyViewedItems starts as an empty list.
 */
data class TravelAppState(
    // STATE Sub States
    var searchAppState: TravelSearchAppState = TravelSearchAppState(),
    var locationSearchAppState: TravelLocationSearchAppState = TravelLocationSearchAppState(),
    var propertySearchAppState: TravelPropertySearchAppState = TravelPropertySearchAppState(),
    var propertyDetailsAppState: TravelPropertyDetailsAppState = TravelPropertyDetailsAppState(),
    var bookingAppState: TravelBookingAppState = TravelBookingAppState(),
    var myBookingsAppState: TravelMyBookingsAppState = TravelMyBookingsAppState(),
    var mapsAppState: TravelMapsAppState = TravelMapsAppState(),
    var featuredAppState: TravelFeaturedAppState = TravelFeaturedAppState(),
    var analyticsAppState: TravelAnalyticsAppState = TravelAnalyticsAppState(),
    var brandMessageAppState: TravelBrandMessageAppState = TravelBrandMessageAppState(),
    var shareAppState: TravelShareAppState = TravelShareAppState(),
    // Flag for when we received a property deeplink navigation and a search is still pending
    var pendingSearchFromPropertyDeeplink: Boolean = false,
    var recentlyViewedItems: List<TravelRecentlyViewedItem> = listOf()
)
