/*
 * Shows a Header item's title. bind treats wrapperItem.text as a string resource id and resolves
 * it through the view's context. create inflates the header layout for the adapter to wrap.
 */
package com.solsaren.client.ui.main.offers.online

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.main.offers.online.OnlineOffersWrapper.Header

class OnlineOfferHeaderViewHolder(itemView: View) : GenericViewHolder<Header, OnlineOffersListener>(itemView) {

    private val headerText: TextView = itemView.findViewById(R.id.headerText)

    override fun bind(wrapperItem: Header, listener: OnlineOffersListener) {
        super.bind(wrapperItem, listener)
        // Because text is a resource id, an id that is not a string resource makes getString
        // throw.
        headerText.text = itemView.context.getString(wrapperItem.text)
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): OnlineOfferHeaderViewHolder {
            return OnlineOfferHeaderViewHolder(layoutInflater.inflate(R.layout.nearby_offers_header, parent, false))
        }
    }
}
