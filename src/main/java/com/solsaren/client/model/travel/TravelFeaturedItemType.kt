/*
 * Lists the three kinds a featured item can have, including UNKNOWN.
 */
package com.solsaren.client.model.travel

enum class TravelFeaturedItemType {
    PROPERTY,
    LOCATION,
    UNKNOWN
}
