/*
 * Shows a shimmer placeholder row while transactions load. The shimmer animation starts on bind
 * and stops on recycle, so it runs only while the row is bound.
 */
package com.solsaren.client.ui.main.wallet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.main.wallet.TransactionItemWrapper
import com.solsaren.client.ui.main.wallet.TransactionsListener
import io.supercharge.shimmerlayout.ShimmerLayout

class LoadingViewHolder(itemView: View) : GenericViewHolder<TransactionItemWrapper.Loading, TransactionsListener>(itemView) {

    /**
     * This is nullable because the inflated layout may not contain this view; in that case both
     * the start and stop calls do nothing.
     */
    private val shimmerLayout : ShimmerLayout? = itemView.findViewById(R.id.shimmerLayout)

    override fun bind(wrapperItem: TransactionItemWrapper.Loading, listener: TransactionsListener) {
        super.bind(wrapperItem, listener)
        shimmerLayout?.startShimmerAnimation()
    }

    override fun recycle() {
        super.recycle()
        // Stopping here keeps a recycled row from running the animation while it is off screen.
        shimmerLayout?.stopShimmerAnimation()
    }

    companion object {
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): LoadingViewHolder {
            return LoadingViewHolder(layoutInflater.inflate(R.layout.transaction_loading, parent, false))
        }
    }
}
