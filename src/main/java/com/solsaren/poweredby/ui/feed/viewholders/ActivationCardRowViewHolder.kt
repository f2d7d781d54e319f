/*
 * Shows a horizontal row of activation cards for one feed item and reports one impression per
 * card. create inflates the row layout and wraps it. bind reuses the existing cards when their
 * number matches the item list and rebuilds them otherwise, then binds each card to the item at
 * the same index and sends its clicks to the listener. getVisibleImpressions works from
 * lastWrapperItem and returns null when that is unset.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.forEachIndexed
import app.resources.LayoutIds
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.offers.ActivationCardView
import dosh.cae.event.ImpressionMetadata

internal class ActivationCardRowViewHolder(itemView: View) : ImpressionTrackingViewHolder<FeedItemWrapper.ActivationCardRow, FeedListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): ActivationCardRowViewHolder {
            return ActivationCardRowViewHolder(layoutInflater.inflate(LayoutIds.activationCardRow, parent, false))
        }
    }

    /**
     * Construction throws ClassCastException unless the inflated layout root is a LinearLayout.
     */
    private val container = itemView as LinearLayout

    override fun bind(wrapperItem: FeedItemWrapper.ActivationCardRow, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        // Cards are built again whenever the item count differs. Later binds with the same count
        // reuse them and look up items by child position.
        if (container.childCount != wrapperItem.items.size) {
            container.removeAllViews()
            wrapperItem.items.forEachIndexed { index, _ ->
                val layoutParams = LinearLayout.LayoutParams(
                        ActivationCardView.COLUMN_WIDTH,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // For three items, all three cards are COLUMN_WIDTH wide, but only the cards at
                // index 1 and 2 get columnSpacing as marginStart, so the gaps fall between cards
                // and never before the first.
                if (index > 0) {
                    layoutParams.marginStart = wrapperItem.columnSpacing
                }

                val card = ActivationCardView(container.context)
                container.addView(card, layoutParams)
            }
        }

        // After the rebuild step, the child count equals items.size, so items[index] stays in
        // range; every child is an ActivationCardView because this method adds all of them.
        container.forEachIndexed { index, view ->
            val card = view as ActivationCardView
            val item = wrapperItem.items[index]
            // A tap on the whole card and the card's own action callback make the same listener
            // call with this item's action and analytics.
            card.setOnClickListener { listener.onFeedItemActionClicked(item.action, item.analytics) }
            card.bind(item, wrapperItem.locked) { listener.onFeedItemActionClicked(item.action, item.analytics) }
        }
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        val feedItem = lastWrapperItem ?: return null
        // Each item yields one metadata entry keyed by its id, with null as the third argument.
        return feedItem.items?.map { ImpressionMetadata(it.id, CONTENT_FEED_ITEM_VIEW_EVENT_NAME, null, it.analytics) }
    }
}
