/*
 * Binds one search result row in the travel location list: it shows the location's name, a
 * description or a fallback label, and a divider that is hidden on the last row.
 */
package com.solsaren.client.ui.main.travel.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.solsaren.client.R
import com.solsaren.client.ui.common.extensions.invisible
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class LocationViewHolder(itemView: View) :
    GenericViewHolder<LocationsWrapper.Location, LocationsListener>(itemView) {

    private val icon: ImageView = itemView.findViewById(R.id.icon)
    private val title: TextView = itemView.findViewById(R.id.title)
    private val body: TextView = itemView.findViewById(R.id.body)
    private val divider: View = itemView.findViewById(R.id.divider)

    companion object {
        // Inflates without attaching to the parent, because the RecyclerView attaches the row
        // itself.
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): LocationViewHolder {
            val itemView = layoutInflater.inflate(R.layout.travel_location_item, parent, false)
            return LocationViewHolder(itemView)
        }
    }

    override fun bind(wrapperItem: LocationsWrapper.Location, listener: LocationsListener) {
        super.bind(wrapperItem, listener)
        icon.setImageResource(R.drawable.ic_location_pin)
        title.text = wrapperItem.searchLocation.name
        // When the location has no description, the label for its POI type is shown.
        body.text = wrapperItem.searchLocation.description ?: itemView.context.getString(wrapperItem.searchLocation.poiType.textResId)
        // The last row of a section hides its divider; every other row shows it, since recycled
        // views keep the previous state.
        if (wrapperItem.isLastItem) {
            divider.invisible()
        } else {
            divider.visible()
        }
    }

}
