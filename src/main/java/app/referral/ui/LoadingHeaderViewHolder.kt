package app.referral.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solsaren.client.R
import app.referral2.PlaceholderItem
import app.referral2.ReferralsAdapter.ReferralsListener
import app.ui.binding.ReferralItemLoadingHeaderBinding
import dosh.core.ui.common.adapter.GenericViewHolder

/**
 * Placeholder header with no data of its own. bind only calls startShimmerAnimation() on the shimmer layout.
 */
internal class LoadingHeaderViewHolder(itemView: View) : GenericViewHolder<PlaceholderItem, ReferralsListener>(itemView) {

    private val binding = ReferralItemLoadingHeaderBinding.bind(itemView)
    private val shimmerLayout = binding.shimmerLayout

    override fun bind(wrapperItem: PlaceholderItem, listener: ReferralsListener) {
        super.bind(wrapperItem, listener)
        shimmerLayout.startShimmerAnimation()
    }

    /**
     * stopShimmerAnimation() here pairs with the startShimmerAnimation() from bind, so change both together.
     */
    override fun recycle() {
        super.recycle()
        shimmerLayout.stopShimmerAnimation()
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) = LoadingHeaderViewHolder(
            layoutInflater.inflate(R.layout.referral_item_loading_header, parent, false)
        )
    }
}
