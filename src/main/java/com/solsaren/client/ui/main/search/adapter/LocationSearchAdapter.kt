/*
 * Lets the generic adapter pick a view holder by an item's class. Each of the three
 * LocationsWrapper subtypes is keyed by its exact Class to a factory that inflates its holder with
 * the adapter's layoutInflater.
 */
package com.solsaren.client.ui.main.search.adapter

import android.content.Context
import android.view.ViewGroup
import com.solsaren.client.ui.common.genericadapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.main.search.adapter.viewholders.CurrentLocationUnavailableViewHolder
import com.solsaren.client.ui.main.search.adapter.viewholders.CurrentLocationViewHolder
import com.solsaren.client.ui.main.search.adapter.viewholders.LocationViewHolder

class LocationSearchAdapter(
    context: Context,
    listener: LocationsListener
) : GenericAdapter<LocationsWrapper, LocationsListener>(context, listener) {

    /**
     * Every call builds a new HashMap. Each lambda receives the parent ViewGroup that the holder
     * is inflated into.
     */
    override fun getViewHolderCreators(): Map<Class<out LocationsWrapper>, (ViewGroup) -> GenericViewHolder<out LocationsWrapper, out LocationsListener>> =
        hashMapOf(
            LocationsWrapper.CurrentLocation::class.java to { it: ViewGroup -> CurrentLocationViewHolder.create(layoutInflater, it) },
            LocationsWrapper.CurrentLocationUnavailable::class.java to { it: ViewGroup -> CurrentLocationUnavailableViewHolder.create(layoutInflater, it) },
            LocationsWrapper.Location::class.java to { it: ViewGroup -> LocationViewHolder.create(layoutInflater, it) }
        )
}
