/*
 * Defines the three row kinds of the location search list, each able to compare itself with
 * another row for list diffing. Item identity depends only on the subtype, and content equality
 * compares the fields.
 */
package com.solsaren.client.ui.main.search.adapter

import com.solsaren.client.model.SearchLocation
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class LocationsWrapper : Differentiator {

    class CurrentLocation(
        val userAddress: com.solsaren.client.location.model.Location?,
        val addressTitle: String?
    ) : LocationsWrapper() {

        /**
         * Any two CurrentLocation rows count as the same item, so only areContentsTheSame decides
         * whether the row changed.
         */
        override fun areItemsTheSame(instance: Differentiator) =
            instance is CurrentLocation

        override fun areContentsTheSame(instance: Differentiator) = if (instance is CurrentLocation) {
            instance.userAddress == userAddress && instance.addressTitle == addressTitle
        } else false
    }

    class CurrentLocationUnavailable : LocationsWrapper() {

        override fun areItemsTheSame(instance: Differentiator) =
            instance is CurrentLocationUnavailable

        /**
         * This row has no fields, so two such rows never differ in content.
         */
        override fun areContentsTheSame(instance: Differentiator) = true
    }

    class Location(
        val searchLocation: SearchLocation,
        val isLastItem: Boolean
    ) : LocationsWrapper() {

        /**
         * Every Location row matches every other Location row here. Differing search results show
         * up only as content changes.
         */
        override fun areItemsTheSame(instance: Differentiator) =
            instance is Location

        override fun areContentsTheSame(instance: Differentiator) = if (instance is Location) {
            // isLastItem is compared, so a row that gains or loses last position counts as changed
            // even when its searchLocation is unchanged.
            instance.searchLocation == searchLocation && instance.isLastItem == isLastItem
        } else false
    }
}
