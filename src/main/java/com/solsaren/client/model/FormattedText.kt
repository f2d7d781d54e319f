/*
 * Carries one text as a required plain string plus optional HTML and Markdown forms.
 */
package com.solsaren.client.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FormattedText(
    val plainText: String,
    val htmlText: String?,
    val markdownText: String?
) : Parcelable
