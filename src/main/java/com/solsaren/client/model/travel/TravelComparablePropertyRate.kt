/*
 * Holds one provider's rate for a property: nightly and total cost as Balance values, total cash
 * back with its own text, and the provider's name and optional logo. The cost and cash-back fields
 * are never null, but the logo may be absent.
 */
package com.solsaren.client.model.travel

import android.os.Parcelable
import com.solsaren.client.model.Balance
import com.solsaren.client.model.CashBack
import com.solsaren.client.model.Image
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TravelComparablePropertyRate(
    val nightlyCost: Balance,
    val totalCost: Balance,
    val totalCashBack: CashBack,
    val totalCashBackText: String,
    val providerName: String,
    val providerLogo: Image?
) : Parcelable
