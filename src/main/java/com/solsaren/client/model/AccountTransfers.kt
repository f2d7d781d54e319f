/*
 * Mirrors the transactions record for transfers: supported and enabled flags, optional line item.
 */
package com.solsaren.client.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AccountTransfers(
        val lineItem: LineItem?,
        val enabled: Boolean,
        val supported: Boolean
) : Parcelable
