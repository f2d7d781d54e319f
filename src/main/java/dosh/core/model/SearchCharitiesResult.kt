/*
 * Pairs one page of charity results with its pagination data.
 */
package dosh.core.model

data class SearchCharitiesResult(
    val charities: List<Charity>,
    val pagination: Pagination
)
