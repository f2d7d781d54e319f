package dosh.core.model.feed

import dosh.core.Location

/**
 * copy() is shallow, so copies share the same mutable showByOptions and categoryIds lists.
 */
data class FeedContext(
    val searchText: String? = null,
    val searchCoordinate: Location? = null,
    val searchLocationName: String? = null,
    var segmentId: String? = null,
    val showByOptions: MutableList<ShowByOption>? = null,
    var categoryIds: MutableList<String>? = null
) {

    data class ShowByOption(
        val id: String,
        val options: MutableList<String>
    )
}
