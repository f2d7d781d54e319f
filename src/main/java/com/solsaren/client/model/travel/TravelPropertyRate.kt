package com.solsaren.client.model.travel

import android.os.Parcelable
import com.solsaren.client.model.Balance
import com.solsaren.client.model.CashBack
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes every constructor property, so Balance, CashBack and
 * TravelComparablePropertyRate must stay Parcelable; a null comparablePropertyRates stays distinct
 * from an empty list.
 */
@Parcelize
data class TravelPropertyRate (
    val rateId: String,
    val name: String,
    val description: String?,
    val rateMessage: String?,
    val financialTerm: String?,
    val gateway: String?,
    val avgNightlyCost: Balance,
    val totalCashBack: CashBack,
    val totalCashBackText: String,
    val totalCashBackSubText: String,
    val taxesAndFees: Balance,
    val totalCost: Balance,
    val totalBookingCost: Balance,
    val comparablePropertyRates: List<TravelComparablePropertyRate>?
) : Parcelable
