/*
 * Parcelable money value with a currency and display text; amount, scale factor and formatting
 * locale may be null.
 */
package com.solsaren.client.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MoneyDetails(
    val currency: String,
    val amount: Int?,
    val scaleFactor: Int?,
    val display: String,
    val formattingLocale: String?
) : Parcelable
