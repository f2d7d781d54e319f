package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.EducationAppState

/**
 * Reads the education state out of the app state; implemented by DoshEducationTranslator.
 */
interface EducationTranslator {
    fun getEducationAppState(state: BaseAppState): EducationAppState?
}
