/*
 * Selects which count OccupantAction changes and whether one is added or removed.
 */
package com.solsaren.client.arch.redux.travel

enum class OccupantActionType {
    ADULTS_PLUS,
    ADULTS_MINUS,
    CHILD_PLUS,
    CHILD_MINUS
}
