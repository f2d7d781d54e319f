/*
 * Holds the search term and location search term, plus two optional location values, all null
 * until set.
 */
package dosh.core.redux.appstate

import dosh.core.Location
import dosh.core.model.SearchLocation

data class SearchAppState (
        var searchTerm: String? = null,
        var locationSearchTerm: String? = null,
        var locationNormalized: SearchLocation? = null,
        var searchLocation: Location? = null
)
