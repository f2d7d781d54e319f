/*
 * Parcelable cash-back value pairing analytics type and amount with display text.
 */
package dosh.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashBack(
    val analyticType: String,
    val analyticAmount: Int,
    val display: String
) : Parcelable
