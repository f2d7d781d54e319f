/*
 * Gives the generic adapter one view-holder factory per concrete wrapper type, so each item's
 * runtime class picks the row that renders it.
 */
package com.solsaren.poweredby.ui.feed.search.locationitems

import android.content.Context
import android.view.ViewGroup
import dosh.core.ui.common.adapter.GenericAdapter
import dosh.core.ui.common.adapter.GenericViewHolder

internal class LocationItemAdapter(
        context: Context,
        listener: LocationItemListener
) : GenericAdapter<LocationItemWrapper, LocationItemListener>(context, listener) {

    /**
     * Keys are exact class objects. Result has no entry of its own; its SearchResult and
     * CurrentLocation subclasses each map to their own holder. Each lambda takes the parent
     * ViewGroup and uses the adapter's layoutInflater.
     */
    override fun getViewHolderCreators(): Map<Class<out LocationItemWrapper>, (ViewGroup) -> GenericViewHolder<out LocationItemWrapper, out LocationItemListener>> =
        hashMapOf(
            LocationItemWrapper.SearchingLocations::class.java to { SearchingLocationsViewHolder.create(layoutInflater, it) },
            LocationItemWrapper.Result.SearchResult::class.java to { SearchResultViewHolder.create(layoutInflater, it) },
            LocationItemWrapper.AskLocationPermission::class.java to { AskLocationPermissionViewHolder.create(layoutInflater, it) },
            LocationItemWrapper.AskLocationSettings::class.java to { AskLocationSettingsViewHolder.create(layoutInflater, it) },
            LocationItemWrapper.Result.CurrentLocation::class.java to { CurrentLocationViewHolder.create(layoutInflater, it) }
        )
}
