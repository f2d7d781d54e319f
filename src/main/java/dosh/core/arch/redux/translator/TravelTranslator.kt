package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.BaseAppState

/**
 * Reads the travel flags out of the app state; implemented by DoshTravelTranslator.
 */
interface TravelTranslator {
    fun isPendingTravelSearch(state: BaseAppState): Boolean?
}
