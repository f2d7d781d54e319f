/*
 * Translates a nullable schema rate-change reason into the client-side availability-change status,
 * so callers never handle the schema enum directly.
 */
package app.travel3

import com.solsaren.client.model.travel.TravelPropertyAvailabilityChangeStatus
import dosh.schema.model.authed.type.RateChangeReason

object AvailabilityChangeStatusMapper {

    fun toAvailabilityChangeStatus(status: RateChangeReason?): TravelPropertyAvailabilityChangeStatus {
        // Only four reasons have a counterpart with the same name. Null and any other reason fall
        // through to else and become UNKNOWN, so the result is never null.
        return when (status) {
            RateChangeReason.FAILED_PAYMENT_AUTH_AMOUNT_CHANGED -> TravelPropertyAvailabilityChangeStatus.FAILED_PAYMENT_AUTH_AMOUNT_CHANGED
            RateChangeReason.RATE_NOT_AVAILABLE -> TravelPropertyAvailabilityChangeStatus.RATE_NOT_AVAILABLE
            RateChangeReason.RATE_CHANGED_HIGHER -> TravelPropertyAvailabilityChangeStatus.RATE_CHANGED_HIGHER
            RateChangeReason.RATE_CHANGED_LOWER -> TravelPropertyAvailabilityChangeStatus.RATE_CHANGED_LOWER
            else -> TravelPropertyAvailabilityChangeStatus.UNKNOWN
        }
    }
}
