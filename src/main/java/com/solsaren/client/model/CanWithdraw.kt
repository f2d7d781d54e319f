/*
 * Parcelable withdrawal availability flag with an optional alert; equality is by identity.
 */
package com.solsaren.client.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class CanWithdraw(
    val available: Boolean,
    val alert: Alert?
) : Parcelable
