/*
 * Wraps hotel-detail rows for list diffing. AmenityItem, the only kind, carries one amenity, and
 * its contents match another's only when both hold the very same amenity instance.
 */
package app.travel.property

import com.solsaren.client.model.travel.TravelPropertyAmenity
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class HotelDetailsItem : Differentiator {
    class AmenityItem(val amenity: TravelPropertyAmenity) : HotelDetailsItem() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is AmenityItem
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return (instance as AmenityItem).amenity === amenity
        }

    }
}
