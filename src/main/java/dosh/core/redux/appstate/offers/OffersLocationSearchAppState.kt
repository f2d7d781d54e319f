/*
 * Mutable state for the offers location search: query text, loading and error flags, matched
 * locations, plus nullable map title, categories, venues and position.
 */
package dosh.core.redux.appstate.offers

import dosh.core.Location
import dosh.core.model.SearchLocation
import dosh.core.model.feed.Venue

data class OffersLocationSearchAppState(
  var searchText: String = "",
  var loading: Boolean = false,
  var error: Throwable? = null,
  var locations: List<SearchLocation> = listOf(),
  var mapTitle: String? = null,
  var categories: List<String>? = null,
  var venues: List<Venue>? = null,
  var mapLocation: Location? = null
)
