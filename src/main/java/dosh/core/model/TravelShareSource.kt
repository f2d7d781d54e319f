package dosh.core.model

/**
 * Where a travel share was started, as the travel analytics report it.
 */
enum class TravelShareSource {
    POST_BOOKING_SHARE,
    POST_BOOKING_REFER,
    BOOKING_DETAILS,
    CASH_BACK_PUSH
}
