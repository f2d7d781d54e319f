package com.solsaren.client.model.travel

import android.os.Parcelable
import com.solsaren.client.model.Balance
import com.solsaren.client.model.CashBack
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TravelFeaturedPropertyRate(
    val propertyId: String,
    val avgNightlyCost: Balance?,
    val totalCashBack: CashBack?,
    val status: TravelFeaturedPropertyRateStatus
) : Parcelable
