/*
 * Models the items of the location list and tells a list differ how to compare them. The prompts
 * and the searching indicator are singletons, so any instance of the same type counts as the same,
 * unchanged item. The two Result types carry data and compare by it.
 */
package com.solsaren.poweredby.ui.feed.search.locationitems

import dosh.core.Location
import dosh.core.model.SearchLocation
import dosh.core.redux.appstate.Address
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class LocationItemWrapper : Differentiator {

    sealed class Result : LocationItemWrapper() {

        internal data class SearchResult(
                val location: SearchLocation
        ) : Result() {

            /**
             * Identity and content both reduce to location equality, so any change to the location
             * counts as a different item, never as changed content of the same one.
             */
            override fun areItemsTheSame(instance: Differentiator) = instance is SearchResult && instance.location == location

            override fun areContentsTheSame(instance: Differentiator) = areItemsTheSame(instance)
        }

        internal data class CurrentLocation(
                val location: Location?,
                val address: Address?
        ) : Result() {


            /**
             * Identity follows location while content follows address. The same location with a
             * newly resolved address, for example null and then an Address, is the same row with
             * changed content.
             */
            override fun areItemsTheSame(instance: Differentiator) = instance is CurrentLocation && instance.location == location

            override fun areContentsTheSame(instance: Differentiator) = instance is CurrentLocation && instance.address == address
        }
    }

    object SearchingLocations : LocationItemWrapper() {

        override fun areItemsTheSame(instance: Differentiator) = instance is SearchingLocations

        override fun areContentsTheSame(instance: Differentiator) = areItemsTheSame(instance)
    }

    object AskLocationPermission : LocationItemWrapper() {

        override fun areItemsTheSame(instance: Differentiator) = instance is AskLocationPermission

        override fun areContentsTheSame(instance: Differentiator) = areItemsTheSame(instance)
    }

    object AskLocationSettings : LocationItemWrapper() {

        override fun areItemsTheSame(instance: Differentiator) = instance is AskLocationSettings

        override fun areContentsTheSame(instance: Differentiator) = areItemsTheSame(instance)
    }
}
