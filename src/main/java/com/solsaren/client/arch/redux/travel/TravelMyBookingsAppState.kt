/*
 * Holds the traveller's booking list, the selected booking's details and nearby card-linked
 * offers, each with its own loading flag and error.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.model.travel.TravelBookingList
import com.solsaren.client.model.travel.TravelBookingResult

/**
 * Every field has a default, so calling the constructor with no arguments yields an empty, idle
 * state.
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
        var nearbyOffers: List<CardLinkedOffer> = emptyList()
)
