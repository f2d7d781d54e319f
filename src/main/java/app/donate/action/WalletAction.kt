/*
 * Defines the actions that update the wallet slice in place: transaction item loading and paging,
 * the balance and errors. Each action's constructor flag goes to DoshAction's
 * waitForAuthentication. Only ShowItemsLoading and ResetItems pass true; the rest use the default
 * false. ItemsLoaded also copies the minimum withdraw balance into the link-account slice before
 * running its own apply.
 */
package app.donate.action

import dosh.core.model.HomeStatus
import dosh.core.model.Pagination
import dosh.core.model.TransactionItem
import dosh.core.model.wallet.WalletInfo
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.wallet.WalletAppState

sealed class WalletAction(waitForAuthentication: Boolean = false) :
    DoshAction(waitForAuthentication) {

    /**
     * Mutates the wallet slice passed in by reduce; subclasses assign only the fields they own.
     */
    abstract fun apply(state: WalletAppState)

    override fun reduce(state: AppState) =
        state.authedAppState.walletAppState.let {
            apply(it)
        }

    class ShowLoadingMore : WalletAction() {
        override fun apply(state: WalletAppState) {
            state.error = null
            // Uses loadingMore, not itemsLoading, so a paging load is tracked apart from a full
            // load.
            state.loadingMore = true
        }
    }

    class ShowItemsLoading : WalletAction(true) {
        override fun apply(state: WalletAppState) {
            state.error = null
            state.itemsLoading = true
        }
    }

    class ResetItems : WalletAction(true) {
        override fun apply(state: WalletAppState) {
            // Clears staticData and items and sets itemsLoading; pagination and balance keep their
            // old values.
            state.staticData = null
            state.error = null
            state.items = null
            state.itemsLoading = true
        }
    }

    class ItemsLoaded(
        private val staticData: WalletInfo.StaticData?,
        private val items: List<TransactionItem>?,
        private val pagination: Pagination?,
        private val error: Throwable?
    ) : WalletAction() {
        override fun apply(state: WalletAppState) {
            // Every field is overwritten, so a null argument clears it; items replace the list
            // rather than add to it. Both loading flags end false.
            state.apply {
                this.staticData = this@ItemsLoaded.staticData
                itemsLoading = false
                loadingMore = false
                this.items = this@ItemsLoaded.items
                this.pagination = this@ItemsLoaded.pagination
                this.error = this@ItemsLoaded.error
            }
        }

        override fun reduce(state: AppState) {
            state.authedAppState.linkAccountAppState.apply {
                // Becomes null when staticData or its wallet is null, so the link-account slice
                // loses the old minimum.
                minimumWithdrawBalance =
                    staticData?.wallet?.minimumWithdrawBalance
            }
            // Runs apply only after the link-account slice has been updated.
            super.reduce(state)
        }
    }

    class BalanceLoaded(
        val homeStatus: HomeStatus
    ) : WalletAction() {

        override fun apply(state: WalletAppState) {
            with(state) {
                error = null
                // Also ends a full items load, although only the balance is written.
                itemsLoading = false
                balance = homeStatus.balance
            }
        }
    }

    class ItemsFailed(
        private val error: Throwable?
    ) : WalletAction() {

        override fun apply(state: WalletAppState) {
            with(state) {
                // Keeps the current items and pagination, so earlier data stays visible next to
                // the error.
                itemsLoading = false
                this.error = this@ItemsFailed.error
            }
        }
    }

    class ClearWalletError : WalletAction() {
        override fun apply(state: WalletAppState) {
            state.error = null
        }
    }

    object NoOp : WalletAction() {
        override fun apply(state: WalletAppState) {
        }
    }
}
