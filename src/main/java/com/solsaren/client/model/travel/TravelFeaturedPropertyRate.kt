/*
 * Holds one property's rate for a featured travel listing: average nightly cost before and after
 * cash back, total cash back and its text, and a status.
 */
package com.solsaren.client.model.travel

import android.os.Parcelable
import dosh.core.model.CashBack
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.travel.TravelCashBackBonus
import dosh.core.model.wallet.Balance
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code; the bonus fields default to null, so callers may omit
 * them.
 */
@Parcelize
data class TravelFeaturedPropertyRate(
    val propertyId: String,
    val avgNightlyCost: Balance?,
    val avgNightlyCostMinusCashBack: Balance?,
    val totalCashBack: CashBack?,
    val totalCashBackText: String,
    val status: TravelFeaturedPropertyRateStatus,
    val cashBackBonus: TravelCashBackBonus? = null,
    val totalCashBackWithBonus: CashBackRepresentableDetails.CashBackFixedDetails? = null
) : Parcelable
