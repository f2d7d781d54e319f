/*
 * Kinds of availability change that a property alert can report, including UNKNOWN.
 */
package com.solsaren.client.model.travel

enum class TravelPropertyAvailabilityChangeStatus {
    FAILED_PAYMENT_AUTH_AMOUNT_CHANGED, RATE_NOT_AVAILABLE, RATE_CHANGED_HIGHER, RATE_CHANGED_LOWER, UNKNOWN
}
