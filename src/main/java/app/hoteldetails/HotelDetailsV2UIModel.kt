/*
 * Immutable state for a hotel details view: text, optional rating and review image, amenity and
 * description lists, loading and error.
 */
package app.hoteldetails

import app.travel.property.HotelDetailsItem
import app.travel.property.PropertyDescriptionItem
import com.solsaren.client.mvp.UIModel

/**
 * As a data class, equality covers all ten fields.
 */
data class HotelDetailsV2UIModel(
    val hotelNameText: String,
    val localityText: String,
    val starRating: Int?,
    val amenities: List<HotelDetailsItem>,
    val reviewImageUrl: String?,
    val reviewCountText: String,
    val addressText: String,
    val descriptions: List<PropertyDescriptionItem>,
    val loadingDetails: Boolean,
    val error: Throwable?,
) : UIModel
