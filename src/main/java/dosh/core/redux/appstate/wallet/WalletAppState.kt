/*
 * Holds wallet state: the transaction items with their pagination and loading flags, the last
 * error, balance and transfer info, and nested transfer and donate sub-states.
 */
package dosh.core.redux.appstate.wallet

import dosh.core.model.Pagination
import dosh.core.model.TransactionItem
import dosh.core.model.wallet.Balance
import dosh.core.model.wallet.TransferInfo
import dosh.core.model.wallet.WalletInfo

/**
 * Most fields are var and can be reassigned in place, while transferState and donateAppState are
 * val, so only their own contents can change.
 */
data class WalletAppState(
    var staticData: WalletInfo.StaticData? = null,
    var items: List<TransactionItem>? = null,
    var pagination: Pagination? = null,
    var itemsLoading: Boolean = false,
    var loadingMore: Boolean = false,
    var error: Throwable? = null,
    val transferState: TransferAppState = TransferAppState(),
    val donateAppState: DonateAppState = DonateAppState(),
    var balance: Balance? = null,
    var transferInfo: TransferInfo? = null
)
