package dosh.core.redux.appstate

import redux.StateType

/**
 * Marker type that lets any app state act as a store state.
 */
interface BaseAppState : StateType
