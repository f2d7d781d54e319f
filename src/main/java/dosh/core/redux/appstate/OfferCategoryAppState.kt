/*
 * Holds mutable data for one offer category listing: its identity, location, refresh and load-more
 * flags, error, venues and pagination.
 */
package dosh.core.redux.appstate

import dosh.core.Location
import dosh.core.model.Pagination
import dosh.core.model.feed.Venue

/**
 * A no-argument instance has nothing loaded and neither flag set.
 */
data class OfferCategoryAppState(
    var categoryID: String? = null,
    var title: String? = null,
    var locationContext: Location? = null,
    var isRefreshing: Boolean = false,
    var isLoadingMore: Boolean = false,
    var error: Throwable? = null,
    var venues: List<Venue>? = null,
    var pagination: Pagination? = null
)
