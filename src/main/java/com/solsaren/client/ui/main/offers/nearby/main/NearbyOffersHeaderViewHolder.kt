/*
 * Renders a header row in the nearby-offers list. create inflates the header layout without
 * attaching it to the parent, leaving that to the RecyclerView. bind then turns the item's text
 * into a string, looking it up as a string resource through the row's context.
 */
package com.solsaren.client.ui.main.offers.nearby.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class NearbyOffersHeaderViewHolder constructor(itemView: View) :
    GenericViewHolder<NearbyOffersWrapper.Header, NearbyOffersListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): NearbyOffersHeaderViewHolder {
            val view = layoutInflater.inflate(R.layout.nearby_offers_header, parent, false)
            return NearbyOffersHeaderViewHolder(view)
        }
    }

    /**
     * Looked up once when the holder is built, then reused on every bind.
     */
    private val headerText = itemView.findViewById<TextView>(R.id.headerText)

    override fun bind(wrapperItem: NearbyOffersWrapper.Header, listener: NearbyOffersListener) {
        super.bind(wrapperItem, listener)
        // The item carries a string resource id rather than ready text, so getString resolves it
        // through the view's context on each bind.
        headerText.text = itemView.context.getString(wrapperItem.text)
    }

}
