/*
 * Wallet actions mutate shared app state in place, and the base reduce(AppState) hands each action
 * only the wallet slice. LoadItemsResponse first copies response fields into the link-account and
 * accounts slices, then delegates the same way.
 */
package com.solsaren.client.arch.redux.wallet

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshAction
import com.solsaren.client.model.Pagination
import com.solsaren.client.model.TransactionItem
import com.solsaren.client.model.WalletInfo

sealed class WalletAction : DoshAction() {

    class Refresh : WalletAction() {
        override fun reduce(state: WalletAppState) {
            state.error = null
            // Nulling items makes a refresh start from an empty list, while LoadMoreItems leaves
            // the current items in place.
            state.items = null
            state.itemsLoading = true
        }
    }

    class LoadMoreItems : WalletAction() {
        override fun reduce(state: WalletAppState) {
            state.error = null
            state.loadingMore = true
        }
    }

    class LoadItemsResponse(
            val data: WalletInfo.StaticData?,
            val items: List<TransactionItem>?,
            val pagination: Pagination?,
            val error: Throwable?
    ) : WalletAction() {
        override fun reduce(state: WalletAppState) {
            // Every field is overwritten, so an error response with null items also clears the
            // list and pagination.
            state.staticData = data
            state.itemsLoading = false
            state.loadingMore = false
            state.items = items
            state.pagination = pagination
            state.error = error
        }

        override fun reduce(state: AppState) {
            // These use safe calls, so a null data sets each link-account field to null rather
            // than keeping the old value.
            state.authedAppState.linkAccountAppState.showCfsWidget = data?.appConfiguration?.featureFlags?.showCfsWidget
            state.authedAppState.linkAccountAppState.minimumWithdrawBalance = data?.wallet?.minimumWithdrawBalance
            state.authedAppState.linkAccountAppState.canLinkBank = data?.canLinkBank
            state.authedAppState.linkAccountAppState.canLinkVenmo = data?.canLinkVenmo
            state.authedAppState.linkAccountAppState.canLinkPayPal = data?.canLinkPaypal
            state.authedAppState.accountsAppState.accounts = data?.wallet?.accounts
            // super goes through the base override to reduce(WalletAppState), so the wallet slice
            // is updated after the other slices.
            super.reduce(state)
        }
    }

    class ErrorModalDismissed : WalletAction() {
        override fun reduce(state: WalletAppState) {
            state.error = null
        }
    }

    override fun reduce(state: AppState) {
        reduce(state.authedAppState.walletAppState)
    }

    abstract fun reduce(state: WalletAppState)

    class Donate() : WalletAction() {
        override fun reduce(state: WalletAppState) {
        }
    }

    class Transfer() : WalletAction() {
        override fun reduce(state: WalletAppState) {
        }
    }
}
