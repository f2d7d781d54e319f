/*
 * Shows a shimmering placeholder row in the referral entries list. The companion inflates the row
 * layout without attaching it to the parent. bind picks a background for the initials view from
 * the entry's completed flag and starts the shimmer. recycle stops the shimmer, so the animation
 * does not keep running on a holder that is being reused.
 */
package com.solsaren.client.ui.main.referral.entries.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.main.referral.entries.LoadingEntry
import com.solsaren.client.ui.main.referral.entries.ReferralEntriesAdapter

import io.supercharge.shimmerlayout.ShimmerLayout

class LoadingEntryViewHolder(itemView: View) :
        GenericViewHolder<LoadingEntry, ReferralEntriesAdapter.Listener>(itemView) {

    companion object {
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): LoadingEntryViewHolder {
            val itemView = layoutInflater.inflate(R.layout.referral_item_loading_entry, parent, false)
            return LoadingEntryViewHolder(itemView)
        }
    }

    private val shimmerLayout = itemView.findViewById<ShimmerLayout>(R.id.shimmerLayout)
    private val initials = itemView.findViewById<View>(R.id.initials)

    override fun bind(wrapperItem: LoadingEntry, listener: ReferralEntriesAdapter.Listener) {
        super.bind(wrapperItem, listener)
        // Completed entries get the completed loading background and all others get the pending
        // one.
        initials.setBackgroundResource(if (wrapperItem.completed) {
            R.drawable.referrals_completed_bg_loading
        } else {
            R.drawable.referrals_pending_bg_loading
        })
        // Started only after the base bind has run, so the holder is already bound when the
        // animation begins.
        shimmerLayout.startShimmerAnimation()
    }

    override fun recycle() {
        super.recycle()
        // Paired with the start in bind: each rebind restarts the shimmer, and recycling stops it.
        shimmerLayout.stopShimmerAnimation()
    }
}
