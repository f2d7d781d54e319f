/*
 * Wraps each hotel result row so a generic adapter can tell rows apart. A row with a null hotel is
 * a loading placeholder and is identified by its index.
 */
package com.solsaren.client.ui.main.travel.results

import com.solsaren.client.model.travel.TravelProperty
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class HotelResultsWrapper : Differentiator {

    class Hotel(val hotel: TravelProperty?, private val index: Int) : HotelResultsWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            if (instance !is Hotel) return false
            // A placeholder matches the real hotel at the same index, so that row is treated as
            // the same item. Two placeholders always match, because both propertyIds are null.
            if (hotel == null && instance.hotel != null && index == instance.index) return true
            return hotel?.propertyId == instance.hotel?.propertyId
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            // Casts without a check, so the argument must be a Hotel. Contents match only when the
            // two TravelProperty values are equal.
            return (instance as Hotel).hotel == hotel
        }
    }
}
