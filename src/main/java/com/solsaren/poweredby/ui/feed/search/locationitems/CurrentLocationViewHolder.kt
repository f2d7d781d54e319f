/*
 * Shows the current-location row: its subtitle reflects whether a location and an address are
 * known, and a tap hands the wrapper to the listener as the chosen result. Styling happens once at
 * construction, and bind overwrites only the subtitle and the tap.
 */
package com.solsaren.poweredby.ui.feed.search.locationitems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.binding.ItemRowBinding
import dosh.core.ui.common.adapter.GenericViewHolder
import app.resources.AppResources
import app.resources.LayoutIds

internal class CurrentLocationViewHolder(itemView: View) : GenericViewHolder<LocationItemWrapper.Result.CurrentLocation, LocationItemListener>(
        itemView
) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) = CurrentLocationViewHolder(
                layoutInflater.inflate(LayoutIds.item_row, parent, false)
        )
    }

    private val binding = ItemRowBinding.bind(itemView).apply { applyStyles() }

    override fun bind(wrapperItem: LocationItemWrapper.Result.CurrentLocation, listener: LocationItemListener) {
        super.bind(wrapperItem, listener)
        // With no location, the subtitle shows the fixed label. A location without an address
        // blanks it, so the row keeps neither the styled default nor a recycled row's text.
        binding.subtitle.text = when {
            wrapperItem.location == null -> itemView.context.getString(AppResources.currentLocationLabel)
            wrapperItem.address == null -> ""
            else -> wrapperItem.address.toString()
        }
        itemView.setOnClickListener { listener.onLocationSelected(wrapperItem) }
    }
}
