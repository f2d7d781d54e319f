package com.solsaren.client.model.travel

import android.os.Parcelable
import com.solsaren.client.model.Balance
import com.solsaren.client.model.CashBack
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes the constructor properties in order, so CashBack and Balance must be parcelable
 * too.
 */
@Parcelize
data class TravelPropertyBookingRate(
        val name: String,
        val totalCashBack: CashBack,
        val totalCashBackText: String,
        val totalCashBackSubText: String,
        val taxesAndFees: Balance,
        val totalCost: Balance,
        val totalBookingCost: Balance
) : Parcelable
