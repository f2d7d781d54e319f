/*
 * Charity record where id and title are required, and icon and detail may be null.
 */
package dosh.core.model

data class Charity(
    val id: String,
    val icon: Image?,
    val title: String,
    val detail: String?
)
