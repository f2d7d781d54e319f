/*
 * Inflates the divider row layout for LocationsWrapper.Divider items, and on bind adds nothing
 * beyond the base class except leaving the row with no tap handler.
 */
package com.solsaren.client.ui.main.travel.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class DividerViewHolder(itemView: View)
    : GenericViewHolder<LocationsWrapper.Divider, LocationsListener>(itemView) {

    override fun bind(wrapperItem: LocationsWrapper.Divider, listener: LocationsListener) {
        super.bind(wrapperItem, listener)

        // Removes any tap handler, so taps on the divider do nothing, including on a reused view.
        itemView.setOnClickListener(null)
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): DividerViewHolder {
            val view = layoutInflater.inflate(R.layout.travel_location_divider, parent, false)

            return DividerViewHolder(view)
        }
    }
}
