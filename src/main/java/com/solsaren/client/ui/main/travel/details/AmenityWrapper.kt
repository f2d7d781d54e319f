/*
 * Wraps amenities so the generic adapter can diff them through the Differentiator checks.
 */
package com.solsaren.client.ui.main.travel.details

import com.solsaren.client.model.travel.TravelPropertyAmenity
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class AmenityWrapper : Differentiator {
    class Amenity(
        val amenity: TravelPropertyAmenity
    ) : AmenityWrapper() {
        /**
         * Any two Amenity wrappers count as the same item, whatever amenity they hold.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean =
            instance is Amenity

        /**
         * Contents match only when both wrap the identical object, not an equal copy; the cast
         * throws if the other item is not an Amenity.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean =
            (instance as Amenity).amenity === amenity
    }
}
