/*
 * Shows a list row that, when tapped, asks the listener to open location settings. create inflates
 * the shared row layout without attaching it to the parent, construction styles it once through
 * applyStyles, and bind wires the tap.
 */
package com.solsaren.poweredby.ui.feed.search.locationitems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.binding.ItemRowBinding
import dosh.core.ui.common.adapter.GenericViewHolder
import app.resources.LayoutIds

internal class AskLocationSettingsViewHolder(
        itemView: View
) : GenericViewHolder<LocationItemWrapper.AskLocationSettings, LocationItemListener>(
        itemView
) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) = AskLocationSettingsViewHolder(
                layoutInflater.inflate(LayoutIds.item_row, parent, false)
        )
    }

    private val binding = ItemRowBinding.bind(itemView).apply { applyStyles() }

    override fun bind(wrapperItem: LocationItemWrapper.AskLocationSettings, listener: LocationItemListener) {
        super.bind(wrapperItem, listener)
        // The listener is replaced on each bind, so a recycled row calls the listener from its
        // latest bind.
        itemView.setOnClickListener { listener.askForLocationSettings() }
    }

}
