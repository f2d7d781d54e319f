/*
 * Binds one location search result to the shared cell. The title is the location's name. The
 * subtitle is its description, or, when that is null, the string from its poiType's textResId. The
 * divider is hidden on the last item, so no separator line follows the final row. This holder sets
 * no click listener.
 */
package com.solsaren.client.ui.main.search.adapter.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.solsaren.client.R
import com.solsaren.client.ui.common.extensions.invisible
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.main.search.adapter.LocationsListener
import com.solsaren.client.ui.main.search.adapter.LocationsWrapper

class LocationViewHolder(itemView: View)
    : GenericViewHolder<LocationsWrapper.Location, LocationsListener>(itemView) {

    private val title: TextView = itemView.findViewById(R.id.title)
    private val subtitle: TextView = itemView.findViewById(R.id.subtitle)
    private val divider: View = itemView.findViewById(R.id.divider)

    internal override fun bind(wrapperItem: LocationsWrapper.Location, listener: LocationsListener) {
        super.bind(wrapperItem, listener)
        title.text = wrapperItem.searchLocation.name
        // For example, a result with description null shows the text of its poiType's textResId,
        // while a non-null description, even an empty one, is shown as is.
        subtitle.text = wrapperItem.searchLocation.description ?: itemView.context.getString(wrapperItem.searchLocation.poiType.textResId)
        // Both branches set the divider state because recycled views keep whatever an earlier bind
        // left. A row reused from the end of the list would otherwise keep its divider hidden.
        if (wrapperItem.isLastItem) {
            divider.invisible()
        } else {
            divider.visible()
        }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): LocationViewHolder {
            val view = layoutInflater.inflate(R.layout.location_search_result_cell, parent, false)
            return LocationViewHolder(view)
        }
    }

}
