/*
 * Shows a subtitle row whose text arrives on the item as a ready string rather than a resource id,
 * and it sets no typeface or color, leaving the layout's own styling.
 */
package com.solsaren.poweredby.ui.offers.nearby

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.LayoutIds
import dosh.core.ui.common.adapter.GenericViewHolder
import ui.binding.TextOnlyBinding3

class NearbyOffersSubtitleTextViewHolder(itemView: View) : GenericViewHolder<NearbyOffersWrapper.SubtitleText, NearbyOffersListener>(itemView) {

    private val binding = TextOnlyBinding3.bind(itemView)
    private val headerText = binding.text

    override fun bind(wrapperItem: NearbyOffersWrapper.SubtitleText, listener: NearbyOffersListener) {
        super.bind(wrapperItem, listener)
        // The text is assigned as is, with no resource lookup.
        headerText.text = wrapperItem.text
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): NearbyOffersSubtitleTextViewHolder {
            // This uses the same subtitle layout as NearbyOffersSubtitleViewHolder, so the two
            // rows differ only in how the text is supplied and in the typeface that holder sets.
            return NearbyOffersSubtitleTextViewHolder(layoutInflater.inflate(LayoutIds.subtitleLayout, parent, false))
        }
    }
}
