/*
 * Redux-style actions that update the accounts part of the app state when a card is renamed or
 * unlinked. Each action's reduce(AppState) narrows the state to authedAppState.accountsAppState.
 * The DeLink family narrows further to the delink fetch record, so its subclasses only touch that
 * record. Each request runs Set or Load first, then Success or Failure, which toggle loading and
 * store either data or an error. ErrorHandled clears both stored errors.
 */
package dosh.core.redux.action

import dosh.core.model.Card
import dosh.core.model.RemoveLinkedCardResponse
import dosh.core.model.SetCardNameResponse
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AccountsAppState
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.DataFetch

sealed class CardsAction: DoshAction() {

    /**
     * This is the entry point for every CardsAction. It hands off to the abstract overload, so
     * subclasses never reach outside the accounts state.
     */
    override fun reduce(state: AppState) {
        reduce(state.authedAppState.accountsAppState)
    }

    abstract fun reduce(state: AccountsAppState)

    sealed class SetCardName : CardsAction() {
        override fun reduce(state: AccountsAppState) {
            reduce(state)
        }

        data class Set(val card: Card, val cardName: String) : SetCardName() {
            override fun reduce(state: AccountsAppState) {
                // Starts a rename by marking the request in flight and dropping any earlier error.
                // The card list stays as it is until Success.
                state.setCardName.loading = true
                state.setCardName.error = null
            }
        }

        data class Success(val data: SetCardNameResponse) : SetCardName() {
            override fun reduce(state: AccountsAppState) {
                state.setCardName.loading = false
                state.setCardName.data = data
                // Applies the new name locally, copying only the card whose cardId matches the
                // response. For example, cards A and B with a response for B give A unchanged and
                // a copy of B carrying the new name. A null card list stays null.
                state.cards = state.cards?.map {
                    if (it.cardId == data.cardId) {
                        it.copy(cardName = data.cardName)
                    } else {
                        it
                    }
                }
            }
        }

        data class Failure(val error: Throwable) : SetCardName() {
            override fun reduce(state: AccountsAppState) {
                // Clears loading but keeps any earlier data. The error stays until ErrorHandled or
                // the next Set clears it.
                state.setCardName.loading = false
                state.setCardName.error = error
            }
        }
    }

    sealed class DeLink : CardsAction() {
        override fun reduce(state: AccountsAppState) {
            // Sends every unlink action to the delink fetch record, so subclasses only receive the
            // DataFetch.
            reduce(state.delink)
        }
        abstract fun reduce(dataFetch: DataFetch<RemoveLinkedCardResponse>)

        data class Load(val card: Card) : DeLink() {
            override fun reduce(dataFetch: DataFetch<RemoveLinkedCardResponse>) {
                dataFetch.loading = true
                dataFetch.error = null
            }
        }

        data class Success(val data: RemoveLinkedCardResponse) : DeLink() {
            override fun reduce(dataFetch: DataFetch<RemoveLinkedCardResponse>) {

                dataFetch.loading = false
                // Only the response is stored. The unlinked card is not removed from cards here.
                dataFetch.data = data
            }
        }

        data class Failure(val error: Throwable) : DeLink() {
            override fun reduce(dataFetch: DataFetch<RemoveLinkedCardResponse>) {

                dataFetch.loading = false
                dataFetch.error = error
            }
        }
    }

    // ErrorHandled
    object ErrorHandled : CardsAction() {
        /**
         * Resets the errors of both requests at once, whichever one failed.
         */
        override fun reduce(state: AccountsAppState) {
            state.delink.error = null
            state.setCardName.error = null
        }
    }
}
