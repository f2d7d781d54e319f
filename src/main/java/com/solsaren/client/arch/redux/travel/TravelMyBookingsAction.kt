/*
 * Actions for the bookings screen, each reducing the shared app state in place within
 * myBookingsAppState. There are three request slices: the bookings list, the selected booking's
 * details and nearby offers. Each slice follows one pattern. The start action sets a loading flag
 * and clears old data and errors. The response action clears the flag and stores the data. The
 * error action clears the flag and stores the error. Booking details and selection also point the
 * maps state at the booking's property.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshAction
import com.solsaren.client.location.model.Location
import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.model.travel.TravelBookingList
import com.solsaren.client.model.travel.TravelBookingResult

/**
 * Each subclass mutates the AppState it is given rather than returning a new one.
 */
sealed class TravelMyBookingsAction : DoshAction() {
  object FetchMyBookings : TravelMyBookingsAction() {
    override fun reduce(state: AppState) {
      state.authedAppState.travelAppState.myBookingsAppState.loadingBookings = true
      // The previous list is dropped as soon as a fetch starts, so readers see an empty list until
      // the response arrives.
      state.authedAppState.travelAppState.myBookingsAppState.bookings = emptyList()
      state.authedAppState.travelAppState.myBookingsAppState.bookingsError = null
    }
  }

  class FetchMyBookingsResponse(val bookings: List<TravelBookingList>) : TravelMyBookingsAction() {
    override fun reduce(state: AppState) {
      state.authedAppState.travelAppState.myBookingsAppState.loadingBookings = false
      // bookingsError is left as it is, since FetchMyBookings already cleared it.
      state.authedAppState.travelAppState.myBookingsAppState.bookings = bookings
    }
  }

  class FetchMyBookingsError(val error: Throwable?) : TravelMyBookingsAction() {
    override fun reduce(state: AppState) {
      state.authedAppState.travelAppState.myBookingsAppState.loadingBookings = false
      // bookings is not touched here, so it stays the empty list set when the fetch started.
      state.authedAppState.travelAppState.myBookingsAppState.bookingsError = error
    }
  }

  class FetchBookingDetails(val bookingId: String) : TravelMyBookingsAction() {
    override fun reduce(state: AppState) {
      state.authedAppState.travelAppState.myBookingsAppState.loadingDetails = true
      state.authedAppState.travelAppState.myBookingsAppState.selectedBooking = null
      state.authedAppState.travelAppState.myBookingsAppState.detailsError = null
    }
  }

  class FetchBookingDetailsResponse(val details: TravelBookingResult) : TravelMyBookingsAction() {
    override fun reduce(state: AppState) {
      state.authedAppState.travelAppState.myBookingsAppState.loadingDetails = false
      state.authedAppState.travelAppState.myBookingsAppState.selectedBooking = details
      // The maps state gets the same property, as SelectBooking does.
      state.authedAppState.travelAppState.mapsAppState.property = details.property
    }
  }

  class FetchBookingDetailsError(val error: Throwable?) : TravelMyBookingsAction() {
    override fun reduce(state: AppState) {
      state.authedAppState.travelAppState.myBookingsAppState.loadingDetails = false
      // selectedBooking stays null from FetchBookingDetails.
      state.authedAppState.travelAppState.myBookingsAppState.detailsError = error
    }
  }

  class FetchNearbyOffers(val location: Location) : TravelMyBookingsAction() {
    override fun reduce(state: AppState) {
      state.authedAppState.travelAppState.myBookingsAppState.loadingOffers = true
      state.authedAppState.travelAppState.myBookingsAppState.offersError = null
      state.authedAppState.travelAppState.myBookingsAppState.nearbyOffers = emptyList()
    }
  }

  class FetchNearbyOffersResponse(val offers: List<CardLinkedOffer>) : TravelMyBookingsAction() {
    override fun reduce(state: AppState) {
      state.authedAppState.travelAppState.myBookingsAppState.loadingOffers = false
      // Unlike the other responses, this one also clears its error.
      state.authedAppState.travelAppState.myBookingsAppState.offersError = null
      state.authedAppState.travelAppState.myBookingsAppState.nearbyOffers = offers
    }
  }

  class FetchNearbyOffersError(val error: Throwable?) : TravelMyBookingsAction() {
    override fun reduce(state: AppState) {
      state.authedAppState.travelAppState.myBookingsAppState.loadingOffers = false
      state.authedAppState.travelAppState.myBookingsAppState.offersError = error
      // Offers are emptied on error as well as when the fetch starts.
      state.authedAppState.travelAppState.myBookingsAppState.nearbyOffers = emptyList()
    }
  }

  /**
   * Puts the offers slice back to idle: not loading, no error and no offers.
   */
  object ClearNearbyOffers : TravelMyBookingsAction() {
    override fun reduce(state: AppState) {
      state.authedAppState.travelAppState.myBookingsAppState.loadingOffers = false
      state.authedAppState.travelAppState.myBookingsAppState.offersError = null
      state.authedAppState.travelAppState.myBookingsAppState.nearbyOffers = emptyList()
    }
  }

  /**
   * Sets the selected booking directly from a result already at hand, without touching
   * loadingDetails or detailsError.
   */
  class SelectBooking(private val bookingResult: TravelBookingResult) : TravelMyBookingsAction() {
    override fun reduce(state: AppState) {
      state.authedAppState.travelAppState.myBookingsAppState.selectedBooking = bookingResult
      state.authedAppState.travelAppState.mapsAppState.property = bookingResult.property
    }
  }
}
