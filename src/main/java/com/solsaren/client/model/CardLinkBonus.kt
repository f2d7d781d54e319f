/*
 * Immutable bonus amount with an availability flag, parcelable so it can be placed in Android
 * bundles.
 */
package com.solsaren.client.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CardLinkBonus(
    val amount: Balance,
    val available: Boolean
) : Parcelable
