package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.ErrorAppState

/**
 * Reads the error and toast state out of the app state; implemented by DoshToastTranslator.
 */
interface ToastTranslator {
    fun getErrorAppState(state: BaseAppState): ErrorAppState?
}
