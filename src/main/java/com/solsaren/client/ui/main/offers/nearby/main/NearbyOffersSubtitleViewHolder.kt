/*
 * Renders a subtitle row from a string resource id on the item. It inflates the
 * nearby_offers_subtitle layout that NearbyOffersSubtitleTextViewHolder also uses, but differs in
 * how bind gets its text.
 */
package com.solsaren.client.ui.main.offers.nearby.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class NearbyOffersSubtitleViewHolder constructor(itemView: View) :
    GenericViewHolder<NearbyOffersWrapper.Subtitle, NearbyOffersListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): NearbyOffersSubtitleViewHolder {
            val view = layoutInflater.inflate(R.layout.nearby_offers_subtitle, parent, false)
            return NearbyOffersSubtitleViewHolder(view)
        }
    }

    private val headerText = itemView.findViewById<TextView>(R.id.headerText)

    override fun bind(wrapperItem: NearbyOffersWrapper.Subtitle, listener: NearbyOffersListener) {
        super.bind(wrapperItem, listener)
        // getString turns the item's resource id into text through the view's context, so the text
        // follows that context's resources.
        headerText.text = itemView.context.getString(wrapperItem.text)
    }

}
