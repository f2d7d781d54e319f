/*
 * Account summary actions narrow the whole app state to its account summary part, so each subclass
 * reduces only that part.
 */
package dosh.core.redux.appstate

import dosh.core.redux.DoshAction

sealed class AccountSummaryAction : DoshAction() {
    override fun reduce(state: AppState) {
        reduce(state.authedAppState.accountsAppState.accountSummaryAppState)
    }

    abstract fun reduce(state: AccountSummaryAppState)

    data class UserUpdateAccountSummaryAction(val name: String?, val profileImageURL: String?) : AccountSummaryAction() {

        override fun reduce(state: AccountSummaryAppState) {
            // Both fields are overwritten as given, so a null argument clears the stored value.
            state.name = name
            state.profileImageUrl = profileImageURL
        }
    }
}
