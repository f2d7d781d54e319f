/*
 * Records whether an account's transactions are supported and enabled, plus an optional line item.
 */
package com.solsaren.client.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AccountTransactions(
        val lineItem: LineItem?,
        val enabled: Boolean,
        val supported: Boolean
) : Parcelable
