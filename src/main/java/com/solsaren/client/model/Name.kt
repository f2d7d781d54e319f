/*
 * Parcelable person name with required first and last, optional title.
 */
package com.solsaren.client.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Name(
    val title: String?,
    val first: String,
    val last: String
) : Parcelable
