/*
 * Lists the states a featured property rate can be in.
 */
package com.solsaren.client.model.travel

enum class TravelFeaturedPropertyRateStatus {
    PENDING,
    NO_AVAILABILITY,
    FAILED,
    COMPLETED,
    UNKNOWN
}
