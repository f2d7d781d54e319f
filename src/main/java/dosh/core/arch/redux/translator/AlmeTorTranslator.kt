package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.AlmeTorAppState

/**
 * Reads the share-sheet (AlmeTor) state out of the app state; implemented by DoshAlmeTorTranslator.
 */
interface AlmeTorTranslator {
    fun getAlmeTorAppState(state: BaseAppState): AlmeTorAppState?
}
