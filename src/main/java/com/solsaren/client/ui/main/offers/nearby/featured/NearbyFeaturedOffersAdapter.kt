/*
 * Drives the nearby featured offers list. It shows a header row, shimmer placeholder rows while
 * loading, and one offer row per CardLinkedOffer, through the create and bind hooks that
 * LoadingAdapter calls. The two location flags are shared with the header: changing either one
 * re-binds row 0. Header clicks and each row's unlock both call back through the one Listener.
 */
package com.solsaren.client.ui.main.offers.nearby.featured

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solsaren.client.R
import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.ui.common.loadingadapter.LoadingAdapter
import com.solsaren.client.ui.common.loadingadapter.LoadingAdapterListener
import com.solsaren.client.ui.main.offers.nearby.OfferRowItemView

import io.supercharge.shimmerlayout.ShimmerLayout

/**
 * The 8, true and false arguments go straight to LoadingAdapter, which defines their meaning. The
 * same listener is also kept as nearbyListener so the header and rows can reach its location and
 * unlock methods.
 */
class NearbyFeaturedOffersAdapter(context: Context,
                                  val nearbyListener: Listener)
    : LoadingAdapter<CardLinkedOffer,
        NearbyFeaturedOffersAdapter.LoadingViewHolder,
        NearbyFeaturedOffersAdapter.ItemViewHolder>(context, 8, true, false, nearbyListener) {

    var showEnableLocation: Boolean = false
        get() = field
        set(value) {
            // Only a real change re-binds row 0, the header, so setting the same value again costs
            // nothing. The field is written after the notify call, which is fine because
            // RecyclerView re-binds on a later layout pass, not inside notifyItemChanged.
            if (field != value) {
                notifyItemChanged(0)
            }
            field = value
        }

    var showRequestLocationPermission: Boolean = false
        get() = field
        set(value) {
            // Same rule as showEnableLocation: the header is re-bound only when the value actually
            // changes.
            if (field != value) {
                notifyItemChanged(0)
            }
            field = value
        }

    override fun createHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder? {
        return layoutInflater.inflate(R.layout.nearby_featured_offers_header, parent, false).let {
            HeaderViewHolder(it)
        }
    }

    override fun createLoadingViewHolder(parent: ViewGroup): LoadingViewHolder {
        val itemView = layoutInflater.inflate(R.layout.offer_loading_item, parent, false)
        return LoadingViewHolder(itemView)
    }

    override fun createItemViewHolder(parent: ViewGroup): ItemViewHolder {
        val itemView = layoutInflater.inflate(R.layout.main_offer_nearby_item, parent, false)
        return ItemViewHolder(itemView)
    }

    /**
     * The header reads both flags at bind time. The no-results view is shown only when the adapter
     * reports exactly one row, which is taken to be the header alone.
     */
    override fun bindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as HeaderViewHolder).bind(showEnableLocation,
                showRequestLocationPermission,
                nearbyListener,
                itemCount == 1)
    }

    /**
     * A placeholder row animates only once it is bound.
     */
    override fun bindLoadingViewHolder(viewHolder: LoadingViewHolder, position: Int) {
        viewHolder.shimmerLayout.startShimmerAnimation()
    }

    /**
     * The row view is looked up on every bind rather than held in ItemViewHolder. Unlock taps are
     * forwarded to nearbyListener. The last argument is false only at position 1, the first row
     * directly under the header at 0.
     */
    override fun bindItemViewHolder(viewHolder: ItemViewHolder, item: CardLinkedOffer, position: Int) {
        viewHolder.itemView.findViewById<OfferRowItemView>(R.id.nearbyOfferView).bind(
                item,
                object : OfferRowItemView.NearbyListener {
                    override fun unlock(offer: CardLinkedOffer) {
                        nearbyListener.unlock(offer)
                    }
                }, position != 1)
    }

    class HeaderViewHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView) {

        private val locationsContainer: LinearLayout = itemView.findViewById(R.id.locationsContainer)
        private val noResultsView: LinearLayout = itemView.findViewById(R.id.noResultsView)
        private val enableLocationButton: TextView = itemView.findViewById(R.id.enableLocationButton)

        fun bind(showEnableLocation: Boolean,
                 showRequestLocationPermission: Boolean,
                 nearbyListener: Listener,
                 showEmptyView: Boolean) {

            // The prompt container is visible when either location flag is set, and hidden only
            // when both are false.
            locationsContainer.visibility = if (showEnableLocation || showRequestLocationPermission) {
                View.VISIBLE
            } else {
                View.GONE
            }

            noResultsView.visibility = if (showEmptyView) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The click action is fixed from the flags passed to this bind. Enabling location wins
            // when both flags are set; otherwise the button asks for permission. Because the
            // setters re-bind row 0, a flag change replaces this listener.
            enableLocationButton.setOnClickListener {
                if (showEnableLocation) {
                    nearbyListener.enableLocation()
                } else {
                    nearbyListener.requestLocationPermission()
                }
            }
        }
    }

    /**
     * Carries callbacks from the header and rows back to the screen. It extends
     * LoadingAdapterListener so the same object also serves LoadingAdapter.
     */
    interface Listener : LoadingAdapterListener<CardLinkedOffer> {
        fun onBackToOffers()
        fun requestLocationPermission()
        fun enableLocation()
        fun unlock(offer: CardLinkedOffer)
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound by bindLoadingViewHolder, which starts its animation.
         */
        val shimmerLayout: ShimmerLayout = itemView.findViewById(R.id.shimmerLayout)
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
