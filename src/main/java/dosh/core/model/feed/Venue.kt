/*
 * Parcelable nearby venue with its brand, offer and optional distance.
 */
package dosh.core.model.feed

import android.os.Parcelable
import dosh.core.Location
import dosh.core.model.Distance
import dosh.core.model.brand.Brand
import dosh.core.model.brand.BrandOfferNearbyDetails
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates Parcel serialization from these constructor properties.
 */
@Parcelize
data class Venue(
    val id: String,
    val location: Location,
    val brand: Brand,
    val offer: BrandOfferNearbyDetails,
    val distance: Distance?,
) : Parcelable
