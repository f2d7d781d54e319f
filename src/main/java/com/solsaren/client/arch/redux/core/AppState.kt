/*
 * Root app state, made of three replaceable sub-states.
 */
package com.solsaren.client.arch.redux.core

import com.solsaren.client.arch.redux.location.LocationAppState

data class AppState(
    var authedAppState: AuthedAppState = AuthedAppState(),
    var unAuthenticatedAppState: UnAuthenticatedAppState = UnAuthenticatedAppState(),
    var locationAppState: LocationAppState = LocationAppState()
) {

    /**
     * The generated copy would share the nested objects. This overload also calls copy() on each
     * one, so a reducer that mutates the result works on those copies and not on the objects held
     * by the previous state.
     */
    fun copy(): AppState = copy(
        authedAppState = authedAppState.copy(),
        unAuthenticatedAppState = unAuthenticatedAppState.copy(),
        locationAppState = locationAppState.copy()
    )

}
