/*
 * Carries one venue's marker data for an offers map, parcelable so it can travel in Android
 * bundles and intents.
 */
package dosh.core.model

import android.os.Parcelable
import dosh.core.Location
import dosh.core.model.brand.BrandOfferNearbyDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class OffersMapMarkerData(
		val brandId: String,
		val name: String,
		val icon: Image?,
		val location: Location,
		val distance: String?,
		val venueId: String,
		val brandOfferNearbyDetails: BrandOfferNearbyDetails
) : Parcelable
