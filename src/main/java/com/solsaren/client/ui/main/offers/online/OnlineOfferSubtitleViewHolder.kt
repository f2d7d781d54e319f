/*
 * Shows a Subtitle item's text in the subtitle layout. bind resolves wrapperItem.text as a string
 * resource id through the view's context. create inflates the layout without attaching it, so the
 * adapter can wrap it.
 */
package com.solsaren.client.ui.main.offers.online

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.main.offers.online.OnlineOffersWrapper.Subtitle

class OnlineOfferSubtitleViewHolder(itemView: View) : GenericViewHolder<Subtitle, OnlineOffersListener>(itemView) {

    private val headerText: TextView = itemView.findViewById(R.id.headerText)

    override fun bind(wrapperItem: Subtitle, listener: OnlineOffersListener) {
        super.bind(wrapperItem, listener)
        // The text is read from the subtitle layout's own headerText view, so that layout must
        // contain a view with that id. Otherwise findViewById returns null and the non-null field
        // throws when the holder is built.
        headerText.text = itemView.context.getString(wrapperItem.text)
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): OnlineOfferSubtitleViewHolder {
            return OnlineOfferSubtitleViewHolder(layoutInflater.inflate(R.layout.nearby_offers_subtitle, parent, false))
        }
    }
}
