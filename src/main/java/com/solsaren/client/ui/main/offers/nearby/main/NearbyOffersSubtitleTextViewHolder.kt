/*
 * Renders a subtitle row whose text comes ready on the item. It inflates the same
 * nearby_offers_subtitle layout as NearbyOffersSubtitleViewHolder, which instead resolves a string
 * resource id.
 */
package com.solsaren.client.ui.main.offers.nearby.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class NearbyOffersSubtitleTextViewHolder constructor(itemView: View) :
    GenericViewHolder<NearbyOffersWrapper.SubtitleText, NearbyOffersListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): NearbyOffersSubtitleTextViewHolder {
            val view = layoutInflater.inflate(R.layout.nearby_offers_subtitle, parent, false)
            return NearbyOffersSubtitleTextViewHolder(view)
        }
    }

    /**
     * The subtitle layout's text view uses the id headerText, the same id the header holder looks
     * up in its own layout.
     */
    private val headerText = itemView.findViewById<TextView>(R.id.headerText)

    override fun bind(wrapperItem: NearbyOffersWrapper.SubtitleText, listener: NearbyOffersListener) {
        super.bind(wrapperItem, listener)
        // The text is assigned as it is, with no resource lookup.
        headerText.text = wrapperItem.text
    }

}
