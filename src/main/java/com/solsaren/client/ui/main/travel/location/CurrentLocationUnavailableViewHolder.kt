/*
 * Inflates a fixed row layout for LocationsWrapper.CurrentLocationUnavailable items and, on each
 * bind, makes a tap anywhere on the row call onCurrentLocationUnavailableClicked on the listener.
 */
package com.solsaren.client.ui.main.travel.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class CurrentLocationUnavailableViewHolder(itemView: View)
    : GenericViewHolder<LocationsWrapper.CurrentLocationUnavailable, LocationsListener>(itemView) {

    override fun bind(wrapperItem: LocationsWrapper.CurrentLocationUnavailable, listener: LocationsListener) {
        super.bind(wrapperItem, listener)

        // The handler is set again on every bind, so a reused row always reports to the listener
        // from its latest bind.
        itemView.setOnClickListener { listener.onCurrentLocationUnavailableClicked() }
    }

    companion object {

        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): CurrentLocationUnavailableViewHolder {
            // Passing parent with attachToRoot false gives the view the parent's layout params
            // without adding it to the parent here.
            val view = layoutInflater.inflate(R.layout.travel_current_location_unavailable_item, parent, false)

            return CurrentLocationUnavailableViewHolder(view)
        }
    }
}
