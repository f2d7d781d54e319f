/*
 * Parcelable yes/no result for linking, with an optional alert.
 */
package com.solsaren.client.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CanLink(
    val result: Boolean,
    val alert: Alert?
) : Parcelable
