/*
 * Shows a feed call-to-action as a single TextView with an arrow at its end. create inflates the
 * row layout, and init attaches the arrow once per holder. bind resets the view, then fills its
 * text and click handling from the item's optional actionButton. The holder reports no visible
 * impressions of its own.
 */
package com.solsaren.poweredby.ui.feed.viewholders.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.setAccessibleText
import com.solsaren.poweredby.ui.common.extensions.setEndDrawable
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import dosh.cae.event.ImpressionMetadata

import com.solsaren.client.R

class ActionItemViewHolder(itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.ActionItemCTA, FeedListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): ActionItemViewHolder {
            val view = layoutInflater.inflate(R.layout.actionItemCta, parent, false)
            return ActionItemViewHolder(view)
        }
    }

    /**
     * The inflated root must be a TextView, or this cast throws. Because the arrow is set once
     * here, rebinding never resets it.
     */
    init {
        (itemView as TextView).setEndDrawable(PoweredByDoshIconFactory.getCallToActionArrow(itemView.context))
    }

    override fun bind(wrapperItem: FeedItemWrapper.ActionItemCTA, listener: FeedListener) {
        // The base class bind runs before any view state changes.
        super.bind(wrapperItem, listener)
        val itemView = itemView as TextView
        // Clears anything left from a previously bound item before binding this one.
        itemView.setOnClickListener(null)
        itemView.text = null
        itemView.contentDescription = null
        // With no actionButton, the row stays empty and has no click listener.
        wrapperItem.actionButton?.let { actionButton ->
            itemView.setOnClickListener {
                listener.onHeaderActionClicked(actionButton.action, wrapperItem.analytics)
            }
            // Without accessibilityText, the text stays null but the click listener remains.
            actionButton.accessibilityText?.let { text ->
                itemView.setAccessibleText(text)
            }
        }
    }

    /**
     * Returns null rather than a list of impressions.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? = null
}
