/*
 * Lists the states a travel property booking can report, including UNKNOWN.
 */
package com.solsaren.client.model.travel

enum class TravelPropertyBookingStatus {
    FAILED_VALIDATION, PENDING, AVAILABILITY_CHANGED, FAILED, UNDETERMINED, CONFIRMED, BOOKABLE, TIMED_OUT, CANCELED, UNKNOWN
}
