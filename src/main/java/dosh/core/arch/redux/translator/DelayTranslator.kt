package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.DelayAppState

/**
 * Reads the delay (scheduler) state out of the app state; implemented by DoshDelayTranslator.
 */
interface DelayTranslator {
    fun getSchedulerAppState(state: BaseAppState): DelayAppState?
}
