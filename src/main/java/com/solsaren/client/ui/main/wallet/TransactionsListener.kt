/*
 * Wallet list callbacks: generic row events plus donation and transfer actions.
 */
package com.solsaren.client.ui.main.wallet

import com.solsaren.client.ui.common.genericadapter.GenericListener

interface TransactionsListener : GenericListener<TransactionItemWrapper> {

    fun onDonationClicked()

    fun onTransferClicked()
}
