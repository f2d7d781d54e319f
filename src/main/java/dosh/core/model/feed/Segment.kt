/*
 * Identifies a feed segment by its id and display title.
 */
package dosh.core.model.feed

data class Segment(
    val id: String,
    val title: String,
)
