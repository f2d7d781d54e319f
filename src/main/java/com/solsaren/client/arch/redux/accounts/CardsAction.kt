/*
 * Card-unlink actions change state in place: reduce(AppState) narrows to the accounts slice, then
 * DeLink narrows to its delink DataFetch, so each concrete action touches only that holder's
 * loading, data and error fields.
 */
package com.solsaren.client.arch.redux.accounts

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshAction
import com.solsaren.client.model.AccountsAndCardsResponse
import com.solsaren.client.model.RemoveLinkedCardResponse

sealed class CardsAction : DoshAction() {

    override fun reduce(state: AppState) = reduce(state.authedAppState.accountsAppState)

    abstract fun reduce(state: AccountsAppState)

    sealed class DeLink: CardsAction() {
        override fun reduce(state: AccountsAppState) = reduce(state.delink)

        abstract fun reduce(dataFetch: DataFetch<RemoveLinkedCardResponse>)

        data class Load(val card: AccountsAndCardsResponse.Card): DeLink() {
            override fun reduce(dataFetch: DataFetch<RemoveLinkedCardResponse>) {
                // Earlier data is kept; only the error is cleared, so a previous result stays
                // visible while the new request runs.
                dataFetch.loading = true
                dataFetch.error = null
            }
        }

        data class Success(val data: RemoveLinkedCardResponse): DeLink() {
            override fun reduce(dataFetch: DataFetch<RemoveLinkedCardResponse>) {
                dataFetch.loading = false
                // The error is not reset here, because Load already cleared it when the request
                // began.
                dataFetch.data = data
            }
        }

        data class Failure(val error: Throwable): DeLink() {
            override fun reduce(dataFetch: DataFetch<RemoveLinkedCardResponse>) {
                dataFetch.loading = false
                dataFetch.error = error
            }
        }

        // Leaves loading and data untouched, so it only dismisses a reported failure.
        object Managed: DeLink() {
            override fun reduce(dataFetch: DataFetch<RemoveLinkedCardResponse>) {
                dataFetch.error = null
            }
        }
    }

}
