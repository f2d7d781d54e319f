/*
 * Binds the current-location row of the search list, which has two states depending on whether the
 * wrapper carries a userAddress. With an address, the subtitle shows the address title and a tap
 * passes the title and address to the listener. Without one, the subtitle shows a fetching message
 * and the row takes no clicks. The row uses the same cell layout as the other search rows.
 */
package com.solsaren.client.ui.main.search.adapter.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.main.search.adapter.LocationsListener
import com.solsaren.client.ui.main.search.adapter.LocationsWrapper

class CurrentLocationViewHolder(itemView: View)
    : GenericViewHolder<LocationsWrapper.CurrentLocation, LocationsListener>(itemView) {

    private val title: TextView = itemView.findViewById(R.id.title)
    private val subtitle: TextView = itemView.findViewById(R.id.subtitle)

    internal override fun bind(wrapperItem: LocationsWrapper.CurrentLocation, listener: LocationsListener) {
        super.bind(wrapperItem, listener)
        title.text = itemView.context.getString(R.string.current_location)
        if (wrapperItem.userAddress != null) {
            // A null addressTitle becomes an empty string. This clears the subtitle instead of
            // leaving text from an earlier bind, and the listener gets the same value that is
            // shown.
            val addressTitle = wrapperItem.addressTitle ?: ""
            subtitle.text = addressTitle
            itemView.setOnClickListener {
                listener.onCurrentLocationClicked(addressTitle, wrapperItem.userAddress)
            }
        } else {
            subtitle.text = itemView.context.getString(R.string.fetchingCurrentLocation)
            // Removing the listener matters for recycled views: a row that earlier showed an
            // address would otherwise still call onCurrentLocationClicked with that old address.
            itemView.setOnClickListener(null)
        }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): CurrentLocationViewHolder {
            val view = layoutInflater.inflate(R.layout.location_search_result_cell, parent, false)
            return CurrentLocationViewHolder(view)
        }
    }

}
