/*
 * Holds an alert's text, target URL and both button labels as parcelable data.
 */
package com.solsaren.client.model

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UrlAlert(
    val title: String,
    val body: String,
    val url: String,
    val actionButton: String,
    val cancelButton: String
) : Alert
