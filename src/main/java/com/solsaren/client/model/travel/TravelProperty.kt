/*
 * Carries one travel property's details as a Parcelable value. Only propertyId and name are
 * required; every other field defaults to null or an empty list.
 */
package com.solsaren.client.model.travel

import android.os.Parcelable
import dosh.core.Location
import dosh.core.model.Address
import dosh.core.model.Image
import dosh.core.model.travel.TravelPropertyReviewInfo
import kotlinx.android.parcel.Parcelize

/**
 * rate is the only var and still feeds equals and hashCode, so changing it alters both.
 */
@Parcelize
data class TravelProperty(
    val propertyId: String,
    val name: String,
    val rating: Int? = null,
    val reviewInfo: TravelPropertyReviewInfo? = null,
    val location: Location? = null,
    val address: Address? = null,
    val image: Image? = null,
    var rate: TravelFeaturedPropertyRate? = null,
    val phone: String? = null,
    val amenities: List<TravelPropertyAmenity> = emptyList(),
    val images: List<Image> = emptyList(),
    val descriptions: List<TravelPropertyDescription> = emptyList(),
    val distance: String? = null
) : Parcelable
