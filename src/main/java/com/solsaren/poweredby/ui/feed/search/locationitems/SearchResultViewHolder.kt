/*
 * Shows one location search result: the title is the location's name, the subtitle is its
 * description or else the text for its POI type, and a tap reports the result to the listener.
 */
package com.solsaren.poweredby.ui.feed.search.locationitems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.binding.ItemRowBinding
import dosh.core.ui.common.adapter.GenericViewHolder
import app.resources.LayoutIds

internal class SearchResultViewHolder(itemView: View) : GenericViewHolder<LocationItemWrapper.Result.SearchResult, LocationItemListener>(
        itemView
) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) = SearchResultViewHolder(
                layoutInflater.inflate(LayoutIds.item_row, parent, false)
        )
    }

    private val binding = ItemRowBinding.bind(itemView).apply { applyStyles() }

    private val titleView = binding.title
    private val subtitleView = binding.subtitle

    override fun bind(wrapperItem: LocationItemWrapper.Result.SearchResult, listener: LocationItemListener) {
        super.bind(wrapperItem, listener)
        titleView.text = wrapperItem.location.name
        // A null description falls back to the string resource of the location's poiType, so the
        // subtitle never keeps the styled default or a recycled row's text.
        subtitleView.text = wrapperItem.location.description
                ?: itemView.context.getString(wrapperItem.location.poiType.textResId)
        itemView.setOnClickListener { listener.onLocationSelected(wrapperItem) }
    }
}
