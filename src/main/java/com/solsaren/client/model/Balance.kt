/*
 * Holds a balance as an integer amount plus scale factor, and lazily derives a decimal value and a
 * locale that are not parceled.
 */
package com.solsaren.client.model

import android.os.Parcelable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.log10

@Parcelize
data class Balance(
        val currency: String,
        val amount: Long,
        val scaleFactor: Long,
        val display: String,
        val formattingLocale: String
) : Parcelable {

    @IgnoredOnParcel
    val moneyAmount: BigDecimal by lazy { BigDecimal.valueOf(amount, decimalFractionDigits) }

    @IgnoredOnParcel
    val decimalFractionDigits: Int by lazy { log10(scaleFactor.toDouble()).toInt() }

    @IgnoredOnParcel
    val locale: Locale by lazy {
        // Accepts "en-US" or "en_US"; text without either separator throws when first read.
        formattingLocale.split('-', '_').let {
            Locale(it[0], it[1])
        }
    }
}
