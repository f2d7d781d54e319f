/*
 * Groups a list of SearchLocation items under one title string.
 */
package com.solsaren.client.model

data class SearchLocationSegment(
    val title: String,
    val items: List<SearchLocation>
)
