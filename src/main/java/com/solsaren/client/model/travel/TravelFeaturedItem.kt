/*
 * Describes one featured travel entry whose kind comes from type. Only description may be null.
 * avgCashBack is stored as a String rather than a numeric amount.
 */
package com.solsaren.client.model.travel

import android.os.Parcelable
import com.solsaren.client.location.model.Location
import com.solsaren.client.model.Image
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TravelFeaturedItem(
    val id: String,
    val title: String,
    val description: String?,
    val avgCashBack: String,
    val image: Image,
    val location: Location,
    val type: TravelFeaturedItemType
) : Parcelable
