/*
 * Mutable search state: query text, loading flag, last error and matched locations, all empty by
 * default.
 */
package com.solsaren.client.arch.redux.offers

import com.solsaren.client.model.SearchLocation

data class OffersLocationSearchAppState(
        var searchText : String = "",
        var loading : Boolean = false,
        var error : Throwable? = null,
        var locations : List<SearchLocation> = listOf()
)
