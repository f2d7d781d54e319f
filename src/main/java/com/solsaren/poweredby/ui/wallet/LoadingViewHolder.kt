/*
 * Shows a shimmering placeholder row while transactions load. The first placeholder gets its
 * background once in init. The shimmer starts on each bind and stops on recycle, so a holder taken
 * off screen does not keep animating.
 */
package com.solsaren.poweredby.ui.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import ui.binding.ShimmerBinding
import dosh.core.theme.dp
import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericViewHolder
import app.resources.LayoutIds

class LoadingViewHolder(itemView: View) :
    GenericViewHolder<TransactionItemWrapper.Loading, TransactionsListener>(itemView) {

    private val binding: ShimmerBinding = ShimmerBinding.bind(itemView)

    private val shimmerLayout = binding.shimmerLayout

    init {
        // The factory receives 4.dp, which the dp extension converts from four density-independent
        // units to pixels, and the interactive value chosen by the lambda.
        binding.placeholderFirst.background =
            PoweredByDoshIconFactory.getButtonBackground(binding.placeholderFirst.context, 4.dp) {
                interactive
            }
    }

    override fun bind(wrapperItem: TransactionItemWrapper.Loading, listener: TransactionsListener) {
        super.bind(wrapperItem, listener)

        shimmerLayout.startShimmerAnimation()
    }

    override fun recycle() {
        super.recycle()

        // Pairs with the start in bind, so each bound period has exactly one running animation.
        shimmerLayout.stopShimmerAnimation()
    }

    companion object {

        fun createViewHolder(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): LoadingViewHolder {
            val view = layoutInflater.inflate(LayoutIds.transactionsLoading, parent, false)
            return LoadingViewHolder(view)
        }
    }
}
