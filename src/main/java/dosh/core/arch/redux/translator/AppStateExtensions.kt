/*
 * Safe cast that gives null whenever the base state is not an AppState.
 */
package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.BaseAppState

fun BaseAppState.convertToAppState(): AppState? =
    this as? AppState
