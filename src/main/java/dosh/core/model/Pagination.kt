/*
 * Marks a page position: a token and whether more pages follow.
 */
package dosh.core.model

data class Pagination(
    val token: String,
    val hasNextPage: Boolean
)
