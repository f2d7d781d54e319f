/*
 * Reduces a schema rate-change type to the client status. Only RATE_CHANGED_LOWER is kept, and
 * every other type becomes UNKNOWN.
 */
package app.travel3

import dosh.core.model.travel.TravelPropertyRateChangeStatus
import dosh.schema.model.authed.type.RateChangeType

object RateChangeStatusMapper {

    fun toRateChangeStatus (status: RateChangeType): TravelPropertyRateChangeStatus {
        return when(status) {
            RateChangeType.RATE_CHANGED_LOWER -> TravelPropertyRateChangeStatus.RATE_CHANGED_LOWER
            else -> TravelPropertyRateChangeStatus.UNKNOWN
        }
    }
}
