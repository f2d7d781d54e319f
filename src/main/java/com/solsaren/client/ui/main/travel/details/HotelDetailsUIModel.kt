/*
 * Bundles everything a hotel details screen shows into one UIModel value: display texts,
 * competitor and amenity lists, descriptions, two separate loading flags for rates and details,
 * and an optional error.
 */
package com.solsaren.client.ui.main.travel.details

import com.solsaren.client.mvp.UIModel

/**
 * As a data class, equality compares every property, so models differing only in a loading flag or
 * the error are distinct states; reviewImageUrl and error are the only nullable fields.
 */
data class HotelDetailsUIModel(val hotelNameText: String,
                               val featuredPriceText: String,
                               val competitors: List<String>,
                               val amenities: List<AmenityWrapper>,
                               val reviewImageUrl: String?,
                               val reviewCountText: String,
                               val addressText: String,
                               val phoneNumberText: String,
                               val descriptions: List<DescriptionWrapper>,
                               val loadingRates: Boolean,
                               val loadingDetails: Boolean,
                               val error: Throwable?) : UIModel
