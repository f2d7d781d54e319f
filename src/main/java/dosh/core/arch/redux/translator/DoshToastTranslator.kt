/*
 * Exposes the error slice of the root state, or null when convertToAppState yields nothing.
 */
package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.ErrorAppState

internal class DoshToastTranslator : ToastTranslator {

    override fun getErrorAppState(state: BaseAppState): ErrorAppState? {
        return state.convertToAppState()?.errorAppState
    }
}
