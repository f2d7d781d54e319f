/*
 * Reducer actions for the featured travel slice. Each subclass writes searchContext, loading,
 * sections and error together, so a Loading or Failed action also drops any context and sections
 * left by an earlier Loaded.
 */
package travel

import dosh.core.model.travel.TravelFeaturedData
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelFeaturedAppState

sealed class FeaturedAction : DoshAction() {

    abstract fun applyFeaturedState(state: TravelFeaturedAppState)
    /**
     * Every subclass mutates only the featuredAppState reached through authAwareTravelAppState.
     */
    override fun reduce(state: AppState) = applyFeaturedState(state.authAwareTravelAppState.featuredAppState)

    object FeaturedLoading : FeaturedAction() {
        override fun applyFeaturedState(state: TravelFeaturedAppState) {
            state.run {
                searchContext = null
                loading = true
                sections = null
                error = null
            }
        }
    }

    class FeaturedLoaded(
        private val featuredData: TravelFeaturedData
    ) : FeaturedAction() {
        override fun applyFeaturedState(state: TravelFeaturedAppState) {
            state.run {
                // searchContext and sections both come from the same TravelFeaturedData, so they
                // always describe one loaded result.
                searchContext = featuredData.searchContext
                loading = false
                sections = featuredData.sections
                error = null
            }
        }
    }

    class FeaturedFailed(private val error: Throwable?) : FeaturedAction() {
        override fun applyFeaturedState(state: TravelFeaturedAppState) {
            state.run {
                searchContext = null
                loading = false
                sections = null
                // The error may be null, in which case the state ends with no sections, no
                // context, no error and loading false.
                this.error = this@FeaturedFailed.error
            }
        }
    }
}
