/*
 * Binds a bank-offer feed item into a horizontal activation view and reports its impression. Both
 * the activation callback and a tap anywhere on the row send the item's action to the listener's
 * onDeepLinkAction. The divider is shown or hidden per item. create builds the view in code rather
 * than inflating a layout, so it must set RecyclerView layout params itself.
 */
package com.solsaren.poweredby.ui.feed.viewholders.bankoffers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView

import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.offers.HorizontalActivationView

import dosh.cae.event.ImpressionMetadata

class BankOfferHorizontalViewHolder(itemView: HorizontalActivationView) :
    ImpressionTrackingViewHolder<FeedItemWrapper.BankOffer, FeedListener>(itemView) {
    private val horizontalActivationView: HorizontalActivationView = itemView

    @CallSuper
    public override fun bind(wrapperItem: FeedItemWrapper.BankOffer, listener: FeedListener) {
        // The base bind runs first, and @CallSuper flags any override that skips it.
        super.bind(wrapperItem, listener)
        horizontalActivationView.bind(
            wrapperItem.item,
            wrapperItem.locked
        ) {
            // Activation tapped: hand the offer's action to the feed listener
            listener.onDeepLinkAction(wrapperItem.item.action)
        }
        // GONE rather than INVISIBLE, so a hidden divider takes no height in the row.
        horizontalActivationView.bottomDivider().setVisibility(
            if (wrapperItem.showBottomDivider) View.VISIBLE else View.GONE
        )
        // Row taps reuse the activation's deep link, so tapping outside the activation control
        // gives the same result.
        itemView.setOnClickListener { listener.onDeepLinkAction(wrapperItem.item.action) }
    }

    /**
     * Yields exactly one impression, for the base class's last bound item, or null when there is
     * none yet.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
            val item = lastWrapperItem?.item
            if (item != null) {
                return listOf(
                    ImpressionMetadata(
                        item.id,
                        CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                        null,
                        item.analytics
                    )
                )
            } else {
                return null
            }
        }

    companion object {
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): BankOfferHorizontalViewHolder {
            val context = parent.context

            val activationView = HorizontalActivationView(context)
            // Full width and content height keep rows from collapsing, since the view gets no
            // params from an inflated layout.
            activationView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )

            return BankOfferHorizontalViewHolder(activationView)
        }

        const val DAYS_REMAINING_FADE_IN_DURATION: Long = 400L
        const val DAYS_REMAINING_SLIDE_TO_LEFT_DURATION: Long = 550L
    }
}
