/*
 * Displays a loading placeholder for a referral entry, with an initials background that depends on
 * whether the item is completed. The shimmer animation runs from bind until recycle, and create
 * inflates the row without attaching it to the parent.
 */
package app.referral.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solsaren.client.R
import app.referral2.LoadingItem
import app.referral2.ReferralsAdapter.ReferralsListener
import app.ui.binding.ReferralItemLoadingEntryBinding
import dosh.core.ui.common.adapter.GenericViewHolder

internal class LoadingEntryViewHolder(itemView: View) : GenericViewHolder<LoadingItem, ReferralsListener>(itemView) {

    /**
     * The binding is created once per holder, and its views are cached in fields for reuse across
     * binds.
     */
    private val binding = ReferralItemLoadingEntryBinding.bind(itemView)

    private val shimmerLayout = binding.shimmerLayout
    private val initials = binding.initials

    override fun bind(wrapperItem: LoadingItem, listener: ReferralsListener) {
        super.bind(wrapperItem, listener)

        // completed true picks the completed loading background and false picks the pending one,
        // so each bind replaces whatever a previous item set.
        val drawableRes = when {
            wrapperItem.completed -> R.drawable.referrals_completed_bg_loading
            else -> R.drawable.referrals_pending_bg_loading
        }

        initials.setBackgroundResource(drawableRes)
        // Called on every bind. recycle() stops the animation after super.recycle(), so keep the two calls
        // paired.
        shimmerLayout.startShimmerAnimation()
    }

    override fun recycle() {
        super.recycle()
        shimmerLayout.stopShimmerAnimation()
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) = LoadingEntryViewHolder(
            layoutInflater.inflate(R.layout.referral_item_loading_entry, parent, false)
        )
    }
}
