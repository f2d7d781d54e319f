/*
 * Shows one shimmering placeholder card while featured items load. The adapter builds it through
 * the factory, bind clears any click handler left on the recycled view, and the shimmer starts
 * each time the card is attached to the window.
 */
package app.base.tracking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.TravelFeaturedItemLoadingBinding
import com.solsaren.client.R
import dosh.core.ui.common.adapter.GenericViewHolder

class LoadingItemViewHolder(itemView: View) :
    GenericViewHolder<FeaturedListItem.LoadingItem, FeaturedItemListener>(itemView) {

    private val binding = TravelFeaturedItemLoadingBinding.bind(itemView)
    private val shimmerLayout = binding.shimmerLayout

    override fun bind(wrapperItem: FeaturedListItem.LoadingItem, listener: FeaturedItemListener) {
        super.bind(wrapperItem, listener)
        itemView.setOnClickListener(null)
    }

    override fun onViewAttachedToWindow(wrapperItem: FeaturedListItem.LoadingItem) {
        super.onViewAttachedToWindow(wrapperItem)
        shimmerLayout.startShimmerAnimation()
    }

    companion object LoadingItemFactory {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): LoadingItemViewHolder {
            // Inflates without attaching, so the parent only supplies layout parameters and the
            // RecyclerView adds the view itself.
            val view = layoutInflater.inflate(R.layout.travel_featured_item_loading, parent, false)
            return LoadingItemViewHolder(view)
        }
    }
}
