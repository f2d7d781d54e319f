/*
 * Captures the generic type ArrayList<SearchLocation> so Gson can deserialize lists of search
 * locations.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.model.SearchLocation
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

internal class RecentLocationsListType: TypeToken<ArrayList<SearchLocation>>()
