/*
 * Reads educationAppState from AppState, returning null whenever the base state is not an
 * AppState.
 */
package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.EducationAppState

class DoshEducationTranslator : EducationTranslator {
    override fun getEducationAppState(state: BaseAppState): EducationAppState? {
        return state.convertToAppState()?.educationAppState
    }
}
