/*
 * Groups featured travel items under a title and subtitle; Parcelize makes it Parcelable for
 * passing between Android components.
 */
package com.solsaren.client.model.travel

import android.os.Parcelable
import dosh.core.model.travel.TravelFeaturedItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TravelFeaturedSection(
    val title: String,
    val subtitle: String,
    val items: List<TravelFeaturedItem>
) : Parcelable
