/*
 * Drives the featured-sections fetch through three reducer actions that write the four fields of
 * featuredAppState in place: a request, a success and a failure. The request clears old data and
 * sets loading. Each later action clears loading and leaves either data or error set, never both.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshAction
import com.solsaren.client.model.travel.TravelFeaturedData

sealed class TravelFeaturedAction : DoshAction() {

    /**
     * Clears searchContext and sections along with error, so no stale sections show while loading
     * is true.
     */
    object FetchFeaturedSections : TravelFeaturedAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.featuredAppState.searchContext = null
            state.authedAppState.travelAppState.featuredAppState.loading = true
            state.authedAppState.travelAppState.featuredAppState.sections = null
            state.authedAppState.travelAppState.featuredAppState.error = null
        }
    }

    /**
     * Copies searchContext and sections from the response and resets error, so an earlier failure
     * is not shown beside fresh data.
     */
    class FetchFeaturedSectionsResponse(val featuredData: TravelFeaturedData) : TravelFeaturedAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.featuredAppState.searchContext = featuredData.searchContext
            state.authedAppState.travelAppState.featuredAppState.loading = false
            state.authedAppState.travelAppState.featuredAppState.sections = featuredData.sections
            state.authedAppState.travelAppState.featuredAppState.error = null
        }
    }

    /**
     * Because error may be null, this can leave loading false with no sections and no error.
     */
    class FetchFeaturedSectionsError(val error: Throwable?) : TravelFeaturedAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.featuredAppState.searchContext = null
            state.authedAppState.travelAppState.featuredAppState.loading = false
            state.authedAppState.travelAppState.featuredAppState.sections = null
            state.authedAppState.travelAppState.featuredAppState.error = error
        }
    }
}
