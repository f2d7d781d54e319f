package dosh.core.redux.appstate

import redux.ReduxState

/**
 * Marker type that lets any app state act as a ReduxState.
 */
interface BaseAppState : ReduxState
