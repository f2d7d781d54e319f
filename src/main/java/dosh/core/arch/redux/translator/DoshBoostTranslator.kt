/*
 * Reads boostAppState from the authenticated part of AppState, giving null if any step on the way
 * is missing.
 */
package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.BoostAppState

class DoshBoostTranslator : BoostTranslator {
    override fun getBoostAppState(baseAppState: BaseAppState): BoostAppState? =
        baseAppState.convertToAppState()?.authedAppState?.boostAppState
}
