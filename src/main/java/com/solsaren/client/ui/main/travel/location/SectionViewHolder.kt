/*
 * Binds a non-clickable section header in the travel location list: it shows the section's title
 * and hides the top divider for the first section only.
 */
package com.solsaren.client.ui.main.travel.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.solsaren.client.R
import com.solsaren.client.ui.common.extensions.invisible
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class SectionViewHolder(itemView: View) :
    GenericViewHolder<LocationsWrapper.Section, LocationsListener>(itemView) {

    private val title: TextView = itemView.findViewById(R.id.title)
    private val divider: View = itemView.findViewById(R.id.divider)

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): SectionViewHolder {
            val itemView = layoutInflater.inflate(R.layout.travel_location_section, parent, false)
            return SectionViewHolder(itemView)
        }
    }

    override fun bind(wrapperItem: LocationsWrapper.Section, listener: LocationsListener) {
        super.bind(wrapperItem, listener)
        // Removes any click listener from the recycled view, so headers do not react to taps.
        itemView.setOnClickListener(null)
        title.text = wrapperItem.sectionText
        // The first section has nothing above it to separate, so its divider is hidden; later
        // sections show it again after recycling.
        if (wrapperItem.isFirstSection) {
            divider.invisible()
        } else {
            divider.visible()
        }
    }
}
