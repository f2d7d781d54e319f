/*
 * Marks the transfer step where an amount is chosen for a selected account and wallet.
 */
package com.solsaren.client.ui.main.wallet.transactions

import com.solsaren.client.model.Account
import com.solsaren.client.model.Wallet

data class SelectAmountStep(val selectedAccount: Account, val wallet: Wallet) : TransferStep()
