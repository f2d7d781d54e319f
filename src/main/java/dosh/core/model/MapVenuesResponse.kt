/*
 * Wraps a list of Venue objects in a single result value.
 */
package dosh.core.model

import dosh.core.model.feed.Venue

data class MapVenuesResponse(
    val venues: List<Venue>
)
