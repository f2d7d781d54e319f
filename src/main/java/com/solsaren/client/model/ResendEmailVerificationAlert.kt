/*
 * Parcelized alert with texts, an email and button labels; alignment defaults to CENTER but also
 * accepts null.
 */
package com.solsaren.client.model

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ResendEmailVerificationAlert(
    val title: String,
    val body: String,
    val email: String,
    val actionButton: String,
    val cancelButton: String,
    val textAlignment: TextAlignment? = TextAlignment.CENTER
) : Alert
