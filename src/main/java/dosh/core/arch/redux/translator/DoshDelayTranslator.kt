/*
 * Reads delayAppState from AppState, returning null when the base state is not an AppState.
 */
package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.DelayAppState

class DoshDelayTranslator : DelayTranslator {
    override fun getSchedulerAppState(state: BaseAppState): DelayAppState? =
        state.convertToAppState()?.delayAppState
}
