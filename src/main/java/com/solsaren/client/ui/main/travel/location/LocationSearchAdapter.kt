/*
 * Gives the generic adapter one view-holder factory per LocationsWrapper subtype, so each wrapper
 * class in the list gets its own row layout and holder. The base adapter calls a factory with the
 * parent view whenever it needs a new holder.
 */
package com.solsaren.client.ui.main.travel.location

import android.content.Context
import android.view.ViewGroup

import com.solsaren.client.ui.common.genericadapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class LocationSearchAdapter(context: Context, listener: LocationsListener)
    : GenericAdapter<LocationsWrapper, LocationsListener>(context, listener) {

    override fun getViewHolderCreators(): Map<Class<out LocationsWrapper>, (parent: ViewGroup) -> GenericViewHolder<out LocationsWrapper, out LocationsListener>> {
        // Keys are exact runtime classes, and any wrapper class other than these five has no
        // factory here.
        val creators = HashMap<Class<out LocationsWrapper>, (parent: ViewGroup) -> GenericViewHolder<out LocationsWrapper, out LocationsListener>>()

        // Each lambda waits until the adapter asks for a holder, then inflates the row using the
        // inherited layoutInflater.
        creators[LocationsWrapper.CurrentLocation::class.java] = { parent -> CurrentLocationViewHolder.create(layoutInflater, parent) }
        creators[LocationsWrapper.CurrentLocationUnavailable::class.java] = { parent -> CurrentLocationUnavailableViewHolder.create(layoutInflater, parent) }
        creators[LocationsWrapper.Divider::class.java] = { parent -> DividerViewHolder.create(layoutInflater, parent) }
        creators[LocationsWrapper.Section::class.java] = { parent -> SectionViewHolder.create(layoutInflater, parent) }
        creators[LocationsWrapper.Location::class.java] = { parent -> LocationViewHolder.create(layoutInflater, parent) }

        return creators
    }

}
