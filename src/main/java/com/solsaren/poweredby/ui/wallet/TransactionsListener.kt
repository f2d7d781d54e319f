package com.solsaren.poweredby.ui.wallet

import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.model.UrlAction
import dosh.core.ui.TransactionItemWrapper

/**
 * Callbacks of the wallet's transaction list: item clicks, deep links of its rows, and the header's
 * transfer and donation buttons.
 */
interface TransactionsListener : GenericListener<TransactionItemWrapper> {

    fun onDeepLinkAction(action: UrlAction)

    fun onTransferClicked()

    fun onDonationClicked()
}
