package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.BoostAppState

/**
 * Reads the boost state out of the app state; implemented by DoshBoostTranslator.
 */
interface BoostTranslator {
    fun getBoostAppState(baseAppState: BaseAppState): BoostAppState?
}
