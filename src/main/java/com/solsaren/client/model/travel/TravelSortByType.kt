/*
 * Lists the orderings that travel results can be sorted by.
 */
package com.solsaren.client.model.travel

enum class TravelSortByType {
    PRICE_HIGH_TO_LOW,
    PRICE_LOW_TO_HIGH,
    MOST_CASH_BACK,
    CLOSEST_TO_LOCATION,
    PERCENT_CASH_BACK,
    DOSH_PICKS
}
