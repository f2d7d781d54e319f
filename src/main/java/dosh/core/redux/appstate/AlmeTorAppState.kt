/*
 * Holds a mutable AlmeTor status, starting Idle, and its optional source.
 */
package dosh.core.redux.appstate

import dosh.core.model.offers.AlmeTorSource
import dosh.core.model.offers.AlmeTorState

data class AlmeTorAppState(
    var state: AlmeTorState = AlmeTorState.Idle,
    var source: AlmeTorSource? = null
)
