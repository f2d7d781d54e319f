/*
 * Parcelable cash-back value holding an analytic type, an integer amount and display text.
 */
package com.solsaren.client.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CashBack(
    val analyticType: String,
    val analyticAmount: Int,
    val display: String
) : Parcelable
