/*
 * Singleton referral action whose reduce leaves the state unchanged.
 */
package app.di.store2

import dosh.core.redux.appstate.AppState

object EmptyReferralAction : ReferralAction() {
    override fun reduce(state: AppState) = Unit
}
