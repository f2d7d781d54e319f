/*
 * Shows a subtitle row whose text is a string resource id. The subtitle layout is inflated, the
 * regular typeface is set once at construction, and each bind resolves the id through the item
 * view's context.
 */
package com.solsaren.poweredby.ui.offers.nearby

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.LayoutIds
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.common.adapter.GenericViewHolder
import ui.binding.TextOnlyBinding3

class NearbyOffersSubtitleViewHolder(itemView: View) : GenericViewHolder<NearbyOffersWrapper.Subtitle, NearbyOffersListener>(itemView) {
    private val binding = TextOnlyBinding3.bind(itemView)
    private val headerText = binding.text

    init {
        // This is set once because a recycled holder keeps its typeface, so binds only replace the
        // text.
        headerText.setTypeface(PoweredByDoshFontStyle.Regular)
    }

    override fun bind(wrapperItem: NearbyOffersWrapper.Subtitle, listener: NearbyOffersListener) {
        super.bind(wrapperItem, listener)
        // getString throws if the id has no matching string resource.
        headerText.text = itemView.context.getString(wrapperItem.text)
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): NearbyOffersSubtitleViewHolder {
            // The layout is shared with NearbyOffersSubtitleTextViewHolder, so the regular
            // typeface set in init is the only styling difference between them.
            return NearbyOffersSubtitleViewHolder(layoutInflater.inflate(LayoutIds.subtitleLayout, parent, false))
        }
    }
}
