/*
 * Parcelable snapshot of a wallet: its accounts, several balances including withdrawal minimums,
 * and pending transactions.
 */
package com.solsaren.client.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Wallet(
    val accounts: List<Account>,
    val withdrawBalance: Balance,
    val pendingBalance: Balance,
    val canTransfer: CanWithdraw?,
    val minimumWithdrawBalance: Balance,
    val minimumWithdrawAmount: Balance,
    val totalBalance: Balance,
    val pendingTransactions: List<PendingTransaction>?
) : Parcelable
