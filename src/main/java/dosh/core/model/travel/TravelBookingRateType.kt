package dosh.core.model.travel

/** How the booked rate was chosen; mapped to the schema's SelectionMode by RateTypeMapper. */
enum class TravelBookingRateType {
    RECOMMENDED,
    EXPLICIT,
    UNKNOWN
}
