/*
 * Shows a section header row in the nearby offers list: the view is inflated from the header
 * layout, styled once when the holder is built, and each bind turns the item's string resource id
 * into the text of its single text view.
 */
package com.solsaren.poweredby.ui.offers.nearby

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.LayoutIds
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.common.adapter.GenericViewHolder
import ui.binding.SingleTextBinding

class NearbyOffersHeaderViewHolder(itemView: View) : GenericViewHolder<NearbyOffersWrapper.Header, NearbyOffersListener>(itemView) {

    private val binding = SingleTextBinding.bind(itemView)
    private val headerText = binding.text

    init {
        // Color and typeface are set once here rather than in bind because a recycled holder keeps
        // them, so only the text has to change per item.
        headerText.setTextColor { header }
        headerText.setTypeface(PoweredByDoshFontStyle.Medium)
    }

    override fun bind(wrapperItem: NearbyOffersWrapper.Header, listener: NearbyOffersListener) {
        super.bind(wrapperItem, listener)
        // wrapperItem.text is a string resource id resolved against the item view's context, and
        // getString throws if no such resource exists.
        headerText.text = itemView.context.getString(wrapperItem.text)
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): NearbyOffersHeaderViewHolder {
            // attachToRoot is false so the adapter, not the inflater, adds the view to parent,
            // while parent still supplies the layout params for the inflated root.
            return NearbyOffersHeaderViewHolder(layoutInflater.inflate(LayoutIds.headerLayout, parent, false))
        }
    }
}
