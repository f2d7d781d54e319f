/*
 * Immutable account record bundling display text, type, and transfer and transaction settings;
 * only the logo may be null.
 */
package com.solsaren.client.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parceling code, so every property type must be parcelable.
 */
@Parcelize
data class Account(
        val accountId: String,
        val logo: Image?,
        val title: String,
        val subtitle: String,
        val type: AccountType,
        val transfers: AccountTransfers,
        val transactions: AccountTransactions
) : Parcelable
