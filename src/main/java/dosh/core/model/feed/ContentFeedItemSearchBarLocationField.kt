/*
 * Carries the non-null placeholder text for a search bar location field.
 */
package dosh.core.model.feed

data class ContentFeedItemSearchBarLocationField(
    val placeholder: String
)
