/*
 * Holds the search and recommendation parameters a feed was requested with; every field defaults
 * to null, so callers set only what applies.
 */
package dosh.core.model.feed

import dosh.core.Location

/**
 * copy() is shallow, so copies share the same showByOptions and categoryIds lists.
 */
data class FeedContext(
    val searchText: String? = null,
    val searchCoordinate: Location? = null,
    val searchLocationName: String? = null,
    var segmentId: String? = null,
    val showByOptions: List<ShowByOption>? = null,
    var categoryIds: List<String>? = null,
    val recommendationNodeId: String? = null,
    val recommendationModelId: String? = null,
    val algorithm: String? = null,
    val replacedQueryTerm: String? = null,
    val didYouMeanTerm: String? = null,
    val hasInvalidLocation: Boolean? = null
) {

    /**
     * Keys a list of option strings by id; as a data class, equality compares both.
     */
    data class ShowByOption(
        val id: String,
        val options: List<String>
    )
}
