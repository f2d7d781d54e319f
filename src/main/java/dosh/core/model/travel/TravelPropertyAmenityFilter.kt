package dosh.core.model.travel

import com.solsaren.client.model.travel.TravelPropertyAmenity

/**
 * One amenity the property search can filter on: the label shown on its check box and the
 * amenity sent with the search. Compared by value when the selection is checked.
 */
data class TravelPropertyAmenityFilter(
    val title: String,
    val travelPropertyAmenity: TravelPropertyAmenity
)
