/*
 * Holds a message with an integer duration; @Parcelize generates its Parcelable code.
 */
package com.solsaren.client.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Toast (
    val message: String,
    val duration: Int
) : Parcelable
