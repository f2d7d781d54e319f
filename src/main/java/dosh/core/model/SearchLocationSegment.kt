/*
 * Groups search locations under one section title.
 */
package dosh.core.model

data class SearchLocationSegment(val title: String, val items: List<SearchLocation>)
