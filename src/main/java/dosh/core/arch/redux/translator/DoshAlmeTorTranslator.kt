/*
 * Exposes the AlmeTor slice of the root state, or null when convertToAppState yields no state.
 */
package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.AlmeTorAppState

internal class DoshAlmeTorTranslator : AlmeTorTranslator {

    override fun getAlmeTorAppState(state: BaseAppState): AlmeTorAppState? {
        return state.convertToAppState()?.almeTorAppState
    }
}
