/*
 * Holds mutable state for travel bookings: the bookings list, a selected booking, and venues, each
 * load with its own loading flag and error.
 */
package dosh.core.redux.appstate.travel

import dosh.core.model.feed.Venue
import com.solsaren.client.model.travel.TravelBookingList
import com.solsaren.client.model.travel.TravelBookingResult

/**
 * Separate flag and error pairs for bookings, details and offers let each load be set or cleared
 * on its own.
 */
data class TravelMyBookingsAppState(
    var bookings: List<TravelBookingList> = emptyList(),
    var loadingBookings: Boolean = false,
    var bookingsError: Throwable? = null,
    var selectedBooking: TravelBookingResult? = null,
    var loadingDetails: Boolean = false,
    var detailsError: Throwable? = null,
    var loadingOffers: Boolean = false,
    var offersError: Throwable? = null,
    var venues: List<Venue> = emptyList()
)
