/*
 * Supplies the rows of a category's offer list: a header with the category title and an
 * empty-state message, shimmering placeholder rows while loading, and one offer row for each
 * CardLinkedOffer. The LoadingAdapter base calls the create and bind overrides here for each kind
 * of row. The one listener goes both to the base class and to every offer row, which reports
 * unlock taps through it.
 */
package com.solsaren.client.ui.main.offers.category

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solsaren.client.R
import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.common.loadingadapter.LoadingAdapter
import com.solsaren.client.ui.common.loadingadapter.LoadingAdapterListener
import com.solsaren.client.ui.main.offers.nearby.OfferRowItemView

import io.supercharge.shimmerlayout.ShimmerLayout

import kotlinx.android.synthetic.main.category_header_title.view.*
import kotlinx.android.synthetic.main.main_offer_nearby_item.view.*
import kotlinx.android.synthetic.main.offer_loading_item.view.*

class CategoryOffersAdapter(
    context: Context,
    val listener: CategoryOffersAdapter.Listener
) : LoadingAdapter<CardLinkedOffer, CategoryOffersAdapter.LoadingViewHolder, CategoryOffersAdapter.ItemViewHolder>(
    context,
    8,
    true,
    false,
    listener
) {
    // This is read only in bindHeaderViewHolder, and setting it does not rebind the header, so a
    // new value appears the next time the header is bound.
    var title: String = ""

    override fun createLoadingViewHolder(parent: ViewGroup): LoadingViewHolder {
        return LoadingViewHolder(layoutInflater.inflate(R.layout.offer_loading_item, parent, false))
    }

    override fun createItemViewHolder(parent: ViewGroup): ItemViewHolder {
        return ItemViewHolder(layoutInflater.inflate(R.layout.main_offer_nearby_item, parent, false))
    }

    override fun createHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder? {
        return HeaderViewHolder(layoutInflater.inflate(R.layout.category_header_title, parent, false))
    }

    override fun bindLoadingViewHolder(viewHolder: LoadingViewHolder, position: Int) {
        // The shimmer restarts on every bind, so a reused placeholder row animates again.
        viewHolder.shimmerLayout.startShimmerAnimation()
    }

    override fun bindItemViewHolder(viewHolder: ItemViewHolder, item: CardLinkedOffer, position: Int) {
        // Each bind creates a new NearbyListener that forwards unlock to the adapter's listener.
        // The third argument is false only for the row at adapter position 1 and true for every
        // other position.
        viewHolder.itemView.nearbyOfferView.bind(item, object: OfferRowItemView.NearbyListener {
            override fun unlock(offer: CardLinkedOffer) {
                listener.unlock(offer)
            }
        }, position != 1)
    }

    override fun bindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // Only the header row present means there are no offers to show
        (viewHolder as HeaderViewHolder).bind(itemCount == 1, title)
    }

    class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val shimmerLayout: ShimmerLayout = view.shimmerLayout
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The title is set on every bind. The else branch hides the panel because a header that
         * once showed it would otherwise keep it after offers arrive. For example, with itemCount
         * 1 and title "Food", the message is formatted with "Food" and the panel is shown.
         */
        fun bind(showEmpty: Boolean, title: String) {
            itemView.title.text = title
            if (showEmpty) {
                itemView.errorMessage.text = itemView.resources.getString(R.string.no_nearby_category_offers_message, title)
                itemView.emptyOffers.visible()
            } else {
                itemView.emptyOffers.gone()
            }
        }
    }

    interface Listener : LoadingAdapterListener<CardLinkedOffer> {
        fun unlock(offer: CardLinkedOffer)
    }
}
