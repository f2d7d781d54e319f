/*
 * Parcelable alert with title, body and button text; alignment defaults to centered.
 */
package com.solsaren.client.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BasicAlert(
    val title: String,
    val body: String,
    val button: String,
    val textAlignment: TextAlignment? = TextAlignment.CENTER
) : Alert, Parcelable
