/*
 * Changes no state; ReferralCodeEpic reacts to it by fetching the can-link flag.
 */
package app.di.store2

import dosh.core.redux.appstate.AppState
import dosh.core.utils.noOp

object NoOpAction : ReferralAction() {
    override fun reduce(state: AppState) {
        noOp()
    }
}
