package dosh.core.model.travel

/** How a rate changed at checkout; RateChangeStatusMapper keeps only a lower rate. */
enum class TravelPropertyRateChangeStatus {
    RATE_CHANGED_LOWER,
    UNKNOWN
}
