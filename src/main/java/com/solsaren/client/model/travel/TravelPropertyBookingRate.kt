/*
 * Holds one booking rate for a travel property as an immutable parcelable record, pairing
 * cash-back amounts and their display text with tax, fee and cost balances.
 */
package com.solsaren.client.model.travel

import android.os.Parcelable
import dosh.core.model.CashBack
import dosh.core.model.wallet.Balance
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TravelPropertyBookingRate(
        val name: String,
        val totalCashBack: CashBack,
        val totalCashBackText: String,
        val totalCashBackSubtext: String,
        val taxesAndFees: Balance,
        val totalCost: Balance,
        val totalBookingCost: Balance
) : Parcelable
