/*
 * Carries one priced rate for a travel property as an immutable value: average nightly cost with
 * and without cash back, taxes and fees, total and booking costs, cash-back amount and texts, an
 * optional bonus, and comparable rates.
 */
package com.solsaren.client.model.travel

import android.os.Parcelable
import dosh.core.model.CashBack
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.travel.TravelCashBackBonus
import dosh.core.model.travel.TravelComparablePropertyRate
import dosh.core.model.travel.TravelFallbackComparableRate
import dosh.core.model.wallet.Balance
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TravelPropertyRate (
    val rateId: String,
    val name: String,
    val description: String?,
    val rateMessage: String?,
    val financialTerm: String?,
    val gateway: String?,
    val avgNightlyCost: Balance,
    val avgNightlyCostMinusCashBack: Balance? = null,
    val totalCashBack: CashBack,
    val totalCashBackText: String,
    val totalCashBackSubtext: String,
    val taxesAndFees: Balance,
    val totalCost: Balance,
    val totalBookingCost: Balance,
    val comparablePropertyRates: List<TravelComparablePropertyRate>?,
    val cashBackBonus: TravelCashBackBonus? = null,
    val totalCashBackWithBonus: CashBackRepresentableDetails.CashBackFixedDetails? = null,
    val refundable: Boolean = false,
    val fallbackComparableRate: TravelFallbackComparableRate? = null
) : Parcelable
