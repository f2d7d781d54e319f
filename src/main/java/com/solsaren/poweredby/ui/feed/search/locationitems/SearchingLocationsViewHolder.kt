/*
 * Shows a fixed row while locations are being searched. create inflates the row layout without
 * attaching it to the parent. The constructor then binds the views, applies styles and sets the
 * title and subtitle from string resources once, so the text does not depend on any bound item.
 */
package com.solsaren.poweredby.ui.feed.search.locationitems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources.LayoutIds
import app.resources.StringIds
import dosh.core.ui.common.adapter.GenericViewHolder
import ui.binding.ItemRowBinding

internal class SearchingLocationsViewHolder(itemView: View) :
  GenericViewHolder<LocationItemWrapper.SearchingLocations, LocationItemListener>(itemView) {

  companion object {

    fun create(layoutInflater: LayoutInflater, parent: ViewGroup): SearchingLocationsViewHolder {
      val itemView = layoutInflater.inflate(LayoutIds.searching_locations_item, parent, false)
      return SearchingLocationsViewHolder(itemView)
    }
  }

  private val binding = ItemRowBinding.bind(itemView)

  private val titleView: TextView = binding.title
  private val subtitleView: TextView = binding.subtitle

  init {
    binding.applyStyles()
    titleView.setText(StringIds.searching_locations_title)
    subtitleView.setText(StringIds.searching_locations_subtitle)
  }
}
