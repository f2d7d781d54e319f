/*
 * Builds and binds the search-list row shown when the current location is unavailable. It inflates
 * the shared search-result cell, sets fixed title and subtitle strings, and sends any tap on the
 * row to onCurrentLocationUnavailableClicked on the listener.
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

class CurrentLocationUnavailableViewHolder(itemView: View)
    : GenericViewHolder<LocationsWrapper.CurrentLocationUnavailable, LocationsListener>(itemView) {

    private val title: TextView = itemView.findViewById(R.id.title)
    private val subtitle: TextView = itemView.findViewById(R.id.subtitle)

    internal override fun bind(wrapperItem: LocationsWrapper.CurrentLocationUnavailable, listener: LocationsListener) {
        super.bind(wrapperItem, listener)
        title.setText(R.string.current_location)
        subtitle.setText(R.string.tapToEnableLocationServices)
        // The listener is set again on every bind, so a recycled row calls the listener from the
        // latest bind rather than an earlier one.
        itemView.setOnClickListener {
            listener.onCurrentLocationUnavailableClicked()
        }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): CurrentLocationUnavailableViewHolder {
            // attachToRoot is false so the parent's layout params apply, while the view is added
            // to the parent by its owner rather than here.
            val view = layoutInflater.inflate(R.layout.location_search_result_cell, parent, false)
            return CurrentLocationUnavailableViewHolder(view)
        }
    }

}
