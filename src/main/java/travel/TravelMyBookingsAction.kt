/*
 * Actions for the my-bookings screens, whose reduce methods mutate the shared AppState in place
 * under travelAppState.myBookingsAppState. Three flows, the booking list, booking details and
 * nearby offers, each follow a load, loaded and failed sequence. The load action raises its
 * loading flag and clears earlier data and error, and the result actions lower the flag and store
 * either data or error. ActionDispatcher passes the id or location carried by a load action to
 * TravelMiddleware after next has run. Detail and selection actions also copy the booking's
 * property into mapsAppState.
 */
package travel

import dosh.core.Location
import dosh.core.model.feed.Venue
import com.solsaren.client.model.travel.TravelBookingList
import com.solsaren.client.model.travel.TravelBookingResult
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState

sealed class TravelMyBookingsAction : DoshAction() {

    object LoadBookings : TravelMyBookingsAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.myBookingsAppState.apply {
                loadingBookings = true
                // Emptied here so a list from an earlier load does not remain while the reload is
                // in flight.
                bookings = emptyList()
                bookingsError = null
            }
        }
    }

    class BookingsLoaded(private val bookings: List<TravelBookingList>) : TravelMyBookingsAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.myBookingsAppState.apply {
                loadingBookings = false
                // bookingsError is not reset here; LoadBookings has already set it to null.
                this.bookings = this@BookingsLoaded.bookings
            }
        }
    }

    class BookingsLoadFailed(private val error: Throwable?) : TravelMyBookingsAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.myBookingsAppState.apply {
                loadingBookings = false
                // bookings is left untouched, so after a LoadBookings and failure sequence it
                // stays empty.
                bookingsError = error
            }
        }
    }

    class LoadBookingDetails(val bookingId: String) : TravelMyBookingsAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.myBookingsAppState.apply {
                loadingDetails = true
                // Clearing the previous selection means the old booking's details are not shown
                // while the new id loads.
                selectedBooking = null
                detailsError = null
            }
        }
    }

    class BookingDetailsLoaded(private val details: TravelBookingResult) : TravelMyBookingsAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.myBookingsAppState.apply {
                loadingDetails = false
                selectedBooking = details
            }
            // The map state follows the loaded booking, so the map shows this booking's property.
            state.authedAppState.travelAppState.mapsAppState.property = details.property
        }
    }

    class BookingDetailsFailed(private val error: Throwable?) : TravelMyBookingsAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.myBookingsAppState.apply {
                loadingDetails = false
                detailsError = error
            }
        }
    }

    class LoadOffers(val location: Location) : TravelMyBookingsAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.myBookingsAppState.apply {
                loadingOffers = true
                // Like LoadBookings, this resets the error and clears the data before the fetch
                // starts.
                offersError = null
                venues = emptyList()
            }
        }
    }

    class OffersLoaded(private val venueOffers: List<Venue>) : TravelMyBookingsAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.myBookingsAppState.apply {
                loadingOffers = false
                // Unlike BookingsLoaded, this clears the error as well, so a stale failure never
                // sits next to fresh venues.
                offersError = null
                venues = venueOffers
            }
        }
    }

    class OffersFailed(private val error: Throwable?) : TravelMyBookingsAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.myBookingsAppState.apply {
                loadingOffers = false
                offersError = error
                // A failed offer load also empties venues, whereas a failed bookings load leaves
                // the list alone.
                venues = emptyList()
            }
        }
    }

    /**
     * Returns the offers fields to the same state as an empty successful load: not loading, no
     * error, no venues.
     */
    object ClearOffers : TravelMyBookingsAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.myBookingsAppState.apply {
                loadingOffers = false
                offersError = null
                venues = emptyList()
            }
        }
    }

    class BookingSelected(private val bookingResult: TravelBookingResult) : TravelMyBookingsAction() {
        override fun reduce(state: AppState) {
            // Sets the selection directly and leaves loadingDetails and detailsError as they were.
            state.authedAppState.travelAppState.myBookingsAppState.selectedBooking = bookingResult
            state.authedAppState.travelAppState.mapsAppState.property = bookingResult.property
        }
    }
}
