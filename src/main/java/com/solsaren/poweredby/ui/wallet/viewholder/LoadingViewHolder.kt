/*
 * Shows a shimmer placeholder row while transactions load. The animation follows the holder's
 * lifecycle: bind starts it and recycle stops it, so a holder animates only between those two
 * calls.
 */
package com.solsaren.poweredby.ui.wallet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.LayoutIds
import com.solsaren.poweredby.ui.wallet.TransactionsListener
import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericViewHolder
import io.supercharge.shimmerlayout.ShimmerLayout
import ui.binding.ShimmerBinding

class LoadingViewHolder(itemView: View) : GenericViewHolder<TransactionItemWrapper.Loading, TransactionsListener>(itemView) {

    private val binding = ShimmerBinding.bind(itemView)

    private val shimmerLayout: ShimmerLayout = binding.shimmerLayout

    override fun bind(wrapperItem: TransactionItemWrapper.Loading, listener: TransactionsListener) {
        super.bind(wrapperItem, listener)
        // Started on every bind because recycle stops it, so a reused holder would otherwise stay
        // still.
        shimmerLayout.startShimmerAnimation()
    }

    override fun recycle() {
        super.recycle()
        // Stopping here keeps a recycled placeholder from animating while it is off screen or
        // waiting for reuse.
        shimmerLayout.stopShimmerAnimation()
    }

    companion object {
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): LoadingViewHolder {
            val itemView = layoutInflater.inflate(LayoutIds.loadingItem, parent, false)
            return LoadingViewHolder(itemView)
        }
    }
}
