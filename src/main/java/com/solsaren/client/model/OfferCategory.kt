/*
 * Parcelable offer category with id, title, and thumbnail and banner images.
 */
package com.solsaren.client.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OfferCategory(
    val id: String,
    val title: String,
    val thumbnail: Image,
    val banner: Image
) : Parcelable
