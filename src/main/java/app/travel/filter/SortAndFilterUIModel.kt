/*
 * Snapshot shown by the sort and filter screen: sort order, rating, selected amenities, name text,
 * a localized distance label and the price display type.
 */
package app.travel.filter

import com.solsaren.client.mvp.UIModel
import dosh.core.TravelPriceDisplayType
import com.solsaren.client.model.travel.TravelSortByType
import dosh.core.model.travel.TravelPropertyAmenityFilter

data class SortAndFilterUIModel(
    val sortBy: TravelSortByType,
    val rating: Int,
    val selectedAmenities: List<TravelPropertyAmenityFilter>,
    val name: String,
    val distanceButtonText: String,
    val priceDisplayType: TravelPriceDisplayType
) : UIModel
