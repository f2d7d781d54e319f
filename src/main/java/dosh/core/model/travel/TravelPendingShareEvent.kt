package dosh.core.model.travel

import dosh.core.model.TravelShareSource

/**
 * A travel share that has been started and is reported as shared once the share sheet returns.
 */
data class TravelPendingShareEvent(
    val bookingId: String,
    val source: TravelShareSource
)
