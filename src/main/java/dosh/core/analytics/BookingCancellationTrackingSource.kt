package dosh.core.analytics

/**
 * The screen the cancellation information was opened from, as the travel analytics report it.
 */
enum class BookingCancellationTrackingSource {
    CHECKOUT,
    BOOKING_CONFIRMATION,
    BOOKING_DETAIL,
    MY_BOOKINGS
}
