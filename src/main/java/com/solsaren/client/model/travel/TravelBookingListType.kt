/*
 * Enumerates the kinds of booking list, including an UNKNOWN constant.
 */
package com.solsaren.client.model.travel

enum class TravelBookingListType {
    UPCOMING,
    PAST,
    CANCELED,
    UNKNOWN
}
