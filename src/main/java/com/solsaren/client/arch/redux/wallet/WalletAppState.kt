/*
 * Holds mutable wallet data: static info, transaction items with pagination, two loading flags and
 * an error, while the transfer and donate sub-states are fixed at construction.
 */
package com.solsaren.client.arch.redux.wallet

import com.solsaren.client.model.Pagination
import com.solsaren.client.model.TransactionItem
import com.solsaren.client.model.WalletInfo

data class WalletAppState(
        var staticData: WalletInfo.StaticData? = null,
        var items: List<TransactionItem>? = null,
        var pagination: Pagination? = null,
        var itemsLoading: Boolean = false,
        var loadingMore: Boolean = false,
        var error: Throwable? = null,
        val transferState: TransferAppState = TransferAppState(),
        val donateAppState: DonateAppState = DonateAppState()
)
