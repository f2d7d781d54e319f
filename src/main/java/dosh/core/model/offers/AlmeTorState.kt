/*
 * Idle, in progress, or completed with a message; sealed, so a when over it is exhaustive.
 */
package dosh.core.model.offers

sealed class AlmeTorState {
    object Idle : AlmeTorState()

    object InProgress : AlmeTorState()

    data class Completed(val message: String) : AlmeTorState()
}
