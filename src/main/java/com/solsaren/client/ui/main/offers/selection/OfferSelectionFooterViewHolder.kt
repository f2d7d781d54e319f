/*
 * View holder for the last row of the selection sheet. It shows text taken from the Footer
 * wrapper's string resource and calls onCloseClicked on the listener when that text is tapped.
 */
package com.solsaren.client.ui.main.offers.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class OfferSelectionFooterViewHolder(itemView: View) :
    GenericViewHolder<OfferSelectionWrapper.Footer, OfferSelectionListener>(itemView) {

    private val footerText: TextView

    init {
        footerText = itemView.findViewById(R.id.text)
    }


    override fun bind(wrapperItem: OfferSelectionWrapper.Footer, listener: OfferSelectionListener) {
        super.bind(wrapperItem, listener)

        // textId is a string resource id, so it is resolved against the row's context each time
        // the row is bound.
        footerText.text = itemView.context.getString(wrapperItem.textId)

        // Clears any click listener left on the whole row, so only a tap on the text reacts.
        itemView.setOnClickListener(null)

        footerText.setOnClickListener {
            listener.onCloseClicked()
        }
    }

    companion object {

        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): OfferSelectionFooterViewHolder {
            return OfferSelectionFooterViewHolder(layoutInflater.inflate(R.layout.offer_selection_footer, parent, false))
        }
    }
}
