/*
 * Renders the footer row of the offer selection list. Its message text is styled once when the
 * holder is built, takes its words from the wrapper's string resource, and closes the sheet
 * through the listener when tapped.
 */
package com.solsaren.poweredby.ui.offers.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ui.binding.FrameMessageBinding
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.common.adapter.GenericViewHolder
import app.resources.LayoutIds2

class OfferSelectionFooterViewHolder(
    itemView: View
) : GenericViewHolder<OfferSelectionWrapper.Footer, OfferSelectionListener>(itemView) {

    private val binding = FrameMessageBinding.bind(itemView)

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) = OfferSelectionFooterViewHolder(
            layoutInflater.inflate(LayoutIds2.offer_selection_footer, parent, false)
        )
    }

    /**
     * This is initialized after binding because property initializers run in declaration order, so
     * moving it above binding would read an uninitialized value.
     */
    private val footerText: TextView = with(binding) {
        messageText.apply {
            setTextColor { primary }
            setTypeface(PoweredByDoshFontStyle.Regular)
        }
    }

    override fun bind(wrapperItem: OfferSelectionWrapper.Footer, listener: OfferSelectionListener) {
        super.bind(wrapperItem, listener)

        footerText.text = itemView.context.getString(wrapperItem.textId)

        with(itemView) {
            // The row itself gets no click action, so only the text triggers onCloseClicked.
            setOnClickListener(null)
            footerText.setOnClickListener { listener.onCloseClicked() }
        }
    }
}
