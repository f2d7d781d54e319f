/*
 * Shows a shimmering placeholder header in the referral entries list while the real header is
 * unavailable. The companion inflates the header layout without attaching it to the parent. bind
 * starts the shimmer after the base bind, and recycle stops it after the base recycle. It works
 * like the loading entry holder but has no state-dependent background.
 */
package com.solsaren.client.ui.main.referral.entries.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.main.referral.entries.LoadingHeader
import com.solsaren.client.ui.main.referral.entries.ReferralEntriesAdapter

import io.supercharge.shimmerlayout.ShimmerLayout

class LoadingHeaderViewHolder(itemView: View) :
        GenericViewHolder<LoadingHeader, ReferralEntriesAdapter.Listener>(itemView) {
    companion object {
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): LoadingHeaderViewHolder {
            val itemView = layoutInflater.inflate(R.layout.referral_item_loading_header, parent, false)
            return LoadingHeaderViewHolder(itemView)
        }
    }

    private val shimmerLayout = itemView.findViewById<ShimmerLayout>(R.id.shimmerLayout)

    override fun bind(wrapperItem: LoadingHeader, listener: ReferralEntriesAdapter.Listener) {
        super.bind(wrapperItem, listener)
        shimmerLayout.startShimmerAnimation()
    }

    override fun recycle() {
        super.recycle()
        // Stops the animation that bind started, so a recycled header is not left animating.
        shimmerLayout.stopShimmerAnimation()    }
}
